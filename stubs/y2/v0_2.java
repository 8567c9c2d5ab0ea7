package y2;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's logger (not served). */
public class v0_2 {
    public static void f(String message) {
        Log.i("Ads", message);
    }

    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
