package ads.offline;

/** Stand-in for the Mobile Ads SDK's feature flag (not served): its value. */
public class go<T> {
    public final T a;

    public go(T value) {
        this.a = value;
    }
}
