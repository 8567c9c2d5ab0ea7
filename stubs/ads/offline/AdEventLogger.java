// Stand-in for an ads SDK internal (not served here): builds the ad event and logs it by code;
// the stand-in sends nothing, it keeps the codes logged.
package ads.offline;

import java.util.ArrayList;
import java.util.List;

public class AdEventLogger {
    public boolean enabled = true;
    public final AdEventBuilder eventBuilder = new AdEventBuilder();
    public final List<Integer> logged = new ArrayList<>();

    public synchronized void log(int code) {
        if (enabled) {
            logged.add(code);
        }
    }
}
