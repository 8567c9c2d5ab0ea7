package ads.offline;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's adapter initializer (not served): nothing to initialize. */
public class aa0 {
    public static aa0 w;

    public aa0() {
    }

    public aa0(jn manager) {
    }

    public void e(Context context, String appId) {
    }
}
