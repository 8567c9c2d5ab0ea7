// Stand-in for an ads SDK internal (not served here): the names of the flags the SDK reads.
package ads.offline;

import android.content.Context;

public class Flags {
    public static final String OFFLINE_SIGNALS_AS_EVENTS = "gads:offline_signals_as_events";
    public static final String DYNAMITE_CLEARCUT = "gads:dynamite_clearcut";

    /** The SDK reads its flags from its settings; the stand-in's flags keep their defaults. */
    public static void initialize(Context context) {
    }
}
