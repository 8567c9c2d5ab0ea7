// Stand-in for Firebase's HeartBeatInfo interface (not served here).
package heartbeat;

public interface HeartBeatInfo {
    int getHeartBeatCode(String applicationID);
}
