// Stand-in for an ads SDK message (not served here): an ad event with its environment and report.
package ads.offline;

public class AdEvent {
    public Environment environment = new Environment();
    public OfflineSignalsReport offlineSignals;

    public Environment getEnvironment() {
        return environment;
    }

    AdEvent copy() {
        AdEvent copy = new AdEvent();
        copy.environment = environment;
        copy.offlineSignals = offlineSignals;
        return copy;
    }

    public static void setOfflineSignals(AdEvent event, OfflineSignalsReport report) {
        event.offlineSignals = report;
    }
}
