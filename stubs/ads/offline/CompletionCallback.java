// Stand-in for an ads SDK internal (not served here): told when the signals bundle is ready or failed.
package ads.offline;

public interface CompletionCallback {
    void handleSignalsBundle(Object bundle);

    void onFailure(Throwable throwable);
}
