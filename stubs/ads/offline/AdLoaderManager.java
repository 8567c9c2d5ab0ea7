// Stand-in for an ads SDK internal (not served here): the ad loader manager ServiceFactory builds for type 1; it holds what it is given.
package ads.offline;

import android.content.Context;

public class AdLoaderManager {
    public final Object clientSettings;
    public final Object deviceSettings;
    public final Object globalSettings;
    public final AdEventListener eventListener;
    public final EventDispatcher eventDispatcher;
    public final ViewTracker viewTracker;
    public final Context context;
    public final Object sessionState;
    public final AdsSettings settings;
    public final Object trackingState;

    public AdLoaderManager(Object clientSettings, Object deviceSettings, Object globalSettings,
            AdEventListener eventListener, EventDispatcher eventDispatcher, ViewTracker viewTracker,
            Context context, Object sessionState, AdsSettings settings, Object trackingState) {
        this.clientSettings = clientSettings;
        this.deviceSettings = deviceSettings;
        this.globalSettings = globalSettings;
        this.eventListener = eventListener;
        this.eventDispatcher = eventDispatcher;
        this.viewTracker = viewTracker;
        this.context = context;
        this.sessionState = sessionState;
        this.settings = settings;
        this.trackingState = trackingState;
    }
}
