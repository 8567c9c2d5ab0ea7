// Stand-in for an ads SDK internal (not served here): records one signal in the offline store;
// the stand-in records nothing.
package ads.offline;

import com.google.android.gms.internal.ads.k_2;

import java.util.List;

public class SignalRecordTask implements Runnable {
    public SignalRecordTask(OfflineSignalTask task, boolean done, List<?> formats, NetworkInfo networkInfo, k_2 networkState) {
    }

    @Override
    public void run() {
    }
}
