// Stand-in for an ads SDK internal (not served here): a built set of flags.
package ads.offline;

import android.util.SparseBooleanArray;

public class FlagBits {
    private final SparseBooleanArray flags;

    public FlagBits(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
