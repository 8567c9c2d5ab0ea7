// Stand-in for an ads SDK internal (not served here): the signal manager ServiceFactory builds for type 0; it holds what it is given.
package app.provider;

import android.content.Context;

import ads.offline.AdsComponent;
import ads.offline.AdsConfig;
import ads.offline.AdsSettings;
import ads.offline.EventLogger;
import ads.offline.EventReporter;
import ads.offline.Holder;
import ads.offline.Payload;
import ads.offline.SignalStore;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class SignalManager {
    public final AdsComponent component;
    public final Context context;
    public final AdsConfig config;
    public final Holder<Payload> payload;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final SignalStore signalStore;
    public final EventReporter eventReporter;
    public final EventLogger eventLogger;
    public final AdsSettings settings;

    public SignalManager(AdsComponent component, Context context, AdsConfig config, Holder<Payload> payload,
            Executor executor, ScheduledExecutorService scheduler, SignalStore signalStore,
            EventReporter eventReporter, EventLogger eventLogger, AdsSettings settings) {
        this.component = component;
        this.context = context;
        this.config = config;
        this.payload = payload;
        this.executor = executor;
        this.scheduler = scheduler;
        this.signalStore = signalStore;
        this.eventReporter = eventReporter;
        this.eventLogger = eventLogger;
        this.settings = settings;
    }
}
