// Stand-in for an ads SDK internal (not served here): holds one value.
package ads.offline;

public class Holder<T> {
    public T value;
}
