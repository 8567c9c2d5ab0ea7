// Stand-in for an ads SDK message (not served here): the SDK's version and client type.
package ads.offline;

public class SdkVersion {
    public int major;
    public int minor;
    public int clientType;

    public static MessageBuilder<SdkVersion> newBuilder() {
        return new MessageBuilder<>(new SdkVersion(), SdkVersion::copy);
    }

    private SdkVersion copy() {
        SdkVersion copy = new SdkVersion();
        copy.major = major;
        copy.minor = minor;
        copy.clientType = clientType;
        return copy;
    }

    public static void setMajor(SdkVersion version, int major) { version.major = major; }
    public static void setMinor(SdkVersion version, int minor) { version.minor = minor; }
    public static void setClientType(SdkVersion version, int clientType) { version.clientType = clientType; }
}
