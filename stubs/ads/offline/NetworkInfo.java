// Stand-in for an ads SDK message (not served here): a signal's network and cellular type.
package ads.offline;

public class NetworkInfo {
    private Integer networkType;
    private Integer cellularType;

    public static NetworkInfoBuilder newBuilder() {
        return new NetworkInfoBuilder();
    }

    public static void setCellularType(NetworkInfo info, int cellularType) {
        info.cellularType = cellularType;
    }

    NetworkInfo copy() {
        NetworkInfo copy = new NetworkInfo();
        copy.networkType = networkType;
        copy.cellularType = cellularType;
        return copy;
    }

    void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public boolean hasNetworkType() { return networkType != null; }
    /**
     * An unset field throws NullPointerException on unboxing here, whereas a generated protobuf
     * getter returns the field's default.
     */
    public int getNetworkType() { return networkType; }
    public boolean hasCellularType() { return cellularType != null; }
    public int getCellularType() { return cellularType; }
}
