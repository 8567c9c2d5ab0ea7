// Stand-in for an ads SDK internal (not served here): NetworkInfo's builder.
package ads.offline;

public class NetworkInfoBuilder extends MessageBuilder<NetworkInfo> {
    public NetworkInfoBuilder() {
        super(new NetworkInfo(), NetworkInfo::copy);
    }

    public void setNetworkType(int networkType) {
        editable().setNetworkType(networkType);
    }
}
