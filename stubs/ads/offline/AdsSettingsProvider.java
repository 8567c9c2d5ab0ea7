// Stand-in for an ads SDK internal (not served here): provides the ads settings.
package ads.offline;

public class AdsSettingsProvider implements DependencyProvider<AdsSettings> {
    public final AdsSettings settings;

    public AdsSettingsProvider(AdsSettings settings) {
        this.settings = settings;
    }

    public AdsSettings provide() {
        return settings;
    }

    @Override
    public AdsSettings get() {
        return provide();
    }
}
