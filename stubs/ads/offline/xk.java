package ads.offline;

/** Stand-in for the Mobile Ads SDK's flag reader (not served): a flag reads as its value. */
public class xk {
    public static final xk d = new xk();
    public final Flags c = new Flags();

    public static class Flags {
        public <T> T a(go<T> flag) {
            return flag.a;
        }
    }
}
