// Stand-in for Firebase's Provider (com.google.firebase.inject), which is not served here.
package inject;

public interface InstanceProvider<T> {
    T get();
}
