// Stand-in for an ads SDK internal (not served here): collects the signals of an ad request for
// the offline store.
package ads.offline;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.k_2;

import java.util.concurrent.Executor;

import util.SessionSettings;

public class SignalsCollector {
    /** The bundle's active network states by code; none known to the stand-in. */
    public static final SparseArray<k_2> NETWORK_STATES = new SparseArray<>();

    public SessionSettings settings;
    public int networkStatus;
    public Executor executor;
}
