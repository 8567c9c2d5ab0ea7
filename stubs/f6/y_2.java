package f6;

/** Stand-in for Crashlytics' core (Firebase is not served): its data-collection setting. */
public class y_2 {
    public final d0_2 b;

    public y_2(d0_2 arbiter) {
        this.b = arbiter;
    }
}
