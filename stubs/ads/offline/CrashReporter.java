// Stand-in for an ads SDK internal (not served here): reports the SDK's own errors; the stand-in
// logs them.
package ads.offline;

import android.content.Context;

import util.AdLog;

public class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance(Context context, VersionInfo version) {
        return INSTANCE;
    }

    public void report(Throwable error, String tag) {
        AdLog.warn(tag + ": " + error);
    }
}
