// Stand-in for an ads SDK internal (not served here): the SDK's version.
package ads.offline;

public class VersionInfo {
    public int major;
    public int minor;
    public boolean fromClientJar;
}
