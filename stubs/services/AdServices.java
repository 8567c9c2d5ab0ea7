// Stand-in for an ads SDK internal (not served here): the SDK's shared clock and runtime state.
package services;

import ads.offline.RuntimeState;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class AdServices {
    public static final AdServices instance = new AdServices();

    public final Clock clock = DefaultClock.getInstance();
    public final RuntimeState runtimeState = new RuntimeState();
}
