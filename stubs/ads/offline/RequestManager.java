// Stand-in for an ads SDK internal (not served here): the request manager ServiceFactory builds for other types; it holds what it is given.
package ads.offline;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.Executor;

public class RequestManager {
    public final Context context;
    public final Executor executor;
    public final AdsConfig config;
    public final AdsSettings settings;
    public final Clock clock;
    public final Capacity capacity;
    public final ResponseCache responseCache;
    public final EventLogger eventLogger;
    public final SignalStore signalStore;
    public final EventReporter eventReporter;

    public RequestManager(Context context, Executor executor, AdsConfig config, AdsSettings settings,
            Clock clock, Capacity capacity, ResponseCache responseCache, EventLogger eventLogger,
            SignalStore signalStore, EventReporter eventReporter) {
        this.context = context;
        this.executor = executor;
        this.config = config;
        this.settings = settings;
        this.clock = clock;
        this.capacity = capacity;
        this.responseCache = responseCache;
        this.eventLogger = eventLogger;
        this.signalStore = signalStore;
        this.eventReporter = eventReporter;
    }
}
