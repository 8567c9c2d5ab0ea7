package ads.offline;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Mobile Ads SDK's main-thread handler (not served). */
public class u30 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
