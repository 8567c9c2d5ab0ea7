// Stand-in for an ads SDK internal (not served here): reports events.
package ads.offline;

public interface EventReporter {
    void report(ReportEvent event);
}
