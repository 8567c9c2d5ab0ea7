// Stand-in for an ads SDK internal (not served here): the SDK's log.
package util;

import android.util.Log;

public class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
