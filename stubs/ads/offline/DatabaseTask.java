// Stand-in for an ads SDK internal (not served here): work done on the offline signals database.
package ads.offline;

public interface DatabaseTask {
    Object uploadOfflineSignals(Object database);
}
