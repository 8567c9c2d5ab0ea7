// Stand-in for an ads SDK message (not served here): one recorded offline signal.
package ads.offline;

import com.google.android.gms.internal.ads.j_2;
import com.google.android.gms.internal.ads.k_2;

import java.util.ArrayList;
import java.util.List;

public class OfflineSignal {
    public NetworkInfo networkInfo = new NetworkInfo();
    public List<j_2> adFormats = new ArrayList<>();
    public long timestamp;
    public long responseLatency;
    public long renderLatency;
    public long networkResponse;
    public int status;
    public int wifiState;
    public int airplaneState;
    public int dataState;
    public int offlineState;
    public k_2 networkState = k_2.UNSPECIFIED;

    public NetworkInfo getNetworkInfo() { return networkInfo; }
    public List<j_2> getAdFormats() { return adFormats; }
    public long getTimestamp() { return timestamp; }
    public int getStatus() { return status; }
    public long getResponseLatency() { return responseLatency; }
    public long getRenderLatency() { return renderLatency; }
    public int getWifiState() { return wifiState; }
    public int getAirplaneState() { return airplaneState; }
    public int getDataState() { return dataState; }
    public long getNetworkResponse() { return networkResponse; }
    public int getOfflineState() { return offlineState; }
    public k_2 getNetworkState() { return networkState; }
}
