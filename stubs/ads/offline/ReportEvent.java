// Stand-in for an ads SDK internal (not served here): a named event with string parameters.
package ads.offline;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReportEvent {
    public final String name;
    public final Map<String, String> params = new LinkedHashMap<>();

    public ReportEvent(String name) {
        this.name = name;
    }

    public static ReportEvent create(String name) {
        return new ReportEvent(name);
    }
}
