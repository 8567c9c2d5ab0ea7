package ads.offline;

/** Stand-in for the Mobile Ads SDK (not served): a listener told when initialization completes. */
public interface InitListener {
    void a(Object status);
}
