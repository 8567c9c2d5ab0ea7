// Stand-in for an ads SDK internal (not served here): the component holding the client, device and global settings.
package ads.offline;

public class AdsComponent {
    public Object clientSettings;
    public Object deviceSettings;
    public Object globalSettings;
}
