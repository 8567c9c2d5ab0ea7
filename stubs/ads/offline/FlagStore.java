// Stand-in for an ads SDK internal (not served here): the flags' values, each off.
package ads.offline;

import java.util.HashMap;
import java.util.Map;

public class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Map<String, Boolean> reader = new HashMap<>();

    private FlagStore() {
        reader.put(Flags.OFFLINE_SIGNALS_AS_EVENTS, false);
        reader.put(Flags.DYNAMITE_CLEARCUT, false);
    }
}
