package ads.offline;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's flags (not served): initialization is available. */
public class mo {
    public static final go<Boolean> i3 = new go<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
