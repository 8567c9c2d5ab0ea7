// Stand-in for Firebase's heartbeat storage (not served here): the last send time per key, in prefs.
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

public class HeartBeatStorage {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private final SharedPreferences prefs;

    public HeartBeatStorage(Context context) {
        this.prefs = context.getSharedPreferences("heartbeat-storage", Context.MODE_PRIVATE);
    }

    /** True, and the time is stored, when no heartbeat for this key was sent in the last day. */
    public synchronized boolean shouldSendHeartBeat(String key, long timeMillis) {
        long last = prefs.getLong(key, -1L);
        if (last != -1L && timeMillis - last < DAY_MILLIS) {
            return false;
        }
        prefs.edit().putLong(key, timeMillis).apply();
        return true;
    }
}
