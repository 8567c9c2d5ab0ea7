// Stand-in for an ads SDK internal (not served here): the app's context and the SDK's version.
package ads.offline;

import android.content.Context;

public class RuntimeState {
    public Context appContext;
    public VersionInfo sdkVersion;
}
