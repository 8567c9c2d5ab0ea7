package u3;

/** Stand-in for the Mobile Ads SDK's object wrapper (not served). */
public class b_2<T> {
    public final T a;

    public b_2(T value) {
        this.a = value;
    }
}
