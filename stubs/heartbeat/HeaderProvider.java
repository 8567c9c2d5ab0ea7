// Stand-in for Firebase's heartbeat header providers (not served here); only used as a type.
package heartbeat;

public interface HeaderProvider {
}
