// Stand-in for an ads SDK internal (not served here): a request callback; state records how the last response ended.
package ads.offline;

public class Callback {
    public static int state;
}
