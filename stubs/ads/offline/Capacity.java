// Stand-in for an ads SDK internal (not served here): a size limit.
package ads.offline;

public class Capacity {
    public final int size;

    public Capacity(int size) {
        this.size = size;
    }
}
