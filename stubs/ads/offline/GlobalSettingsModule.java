// Stand-in for an ads SDK internal (not served here): a module that hands out its component's settings.
package ads.offline;

public class GlobalSettingsModule {
    public final AdsComponent component;

    public GlobalSettingsModule(AdsComponent component) {
        this.component = component;
    }
}
