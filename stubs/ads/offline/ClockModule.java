// Stand-in for an ads SDK internal (not served here): provides the clock (basement's DefaultClock).
package ads.offline;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class ClockModule {
    private ClockModule() {
    }

    public static Clock provideClock() {
        return DefaultClock.getInstance();
    }
}
