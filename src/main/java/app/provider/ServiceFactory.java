/*
 * Builds one of three ad-related objects from ten stored dependency providers, chosen by the type
 * code given at construction. The constructor copies the providers into fields by position, and
 * get() reads them back. For type 1 and any other non-zero value, most fields are read as classes
 * unrelated to their declared generic type, so what a field holds depends on type. Each get() call
 * creates a new object and calls get() or provide() on the providers it needs at that moment.
 */
package app.provider;

import android.content.Context;

import ads.offline.AdEventListener;
import ads.offline.AdLoaderManager;
import ads.offline.AdsComponent;
import ads.offline.AdsConfig;
import ads.offline.AdsSettings;
import ads.offline.AdsSettingsProvider;
import ads.offline.Capacity;
import ads.offline.ClientSettingsModule;
import ads.offline.ClockModule;
import ads.offline.ContextProvider;
import ads.offline.DependencyFactory;
import ads.offline.DependencyProvider;
import ads.offline.DeviceSettingsModule;
import ads.offline.EventDispatcher;
import ads.offline.EventLogger;
import ads.offline.EventReporter;
import ads.offline.GlobalSettingsModule;
import ads.offline.Holder;
import ads.offline.Payload;
import ads.offline.RequestManager;
import ads.offline.ResponseCache;
import ads.offline.SessionStateProvider;
import ads.offline.SignalStore;
import ads.offline.TaskExecutor;
import ads.offline.TaskExecutors;
import ads.offline.TrackingStateProvider;
import ads.offline.ViewTracker;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements DependencyFactory {
    public final DependencyProvider<AdsComponent> componentProvider;
    public final DependencyProvider<AdsConfig> configProvider;
    public final DependencyProvider<AdsSettings> settingsProvider;
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<EventReporter> eventReporterProvider;
    public final DependencyProvider<SignalStore> signalStoreProvider;
    public final DependencyProvider<ScheduledExecutorService> schedulerProvider;
    public final DependencyProvider<EventLogger> eventLoggerProvider;
    public final DependencyProvider<TaskExecutor> executorProvider;
    public final DependencyProvider<Holder<Payload>> payloadProvider;
    /**
     * Selects what get() builds: 0 gives SignalManager, 1 gives AdLoaderManager, and any other
     * value gives RequestManager.
     */
    public final int type;

    /**
     * The parameters are raw DependencyProvider types, so any provider can land in any field
     * without a compile error. The caller must pass, in this order, providers whose runtime
     * classes match the casts in the get() branch for agentType.
     */
    public ServiceFactory(DependencyProvider installationsProvider, DependencyProvider contextProvider, DependencyProvider configProvider, DependencyProvider vnProtoProvider, DependencyProvider authInjectorProvider, DependencyProvider schedulerProvider, DependencyProvider csGrpcProvider, DependencyProvider vsGrpcProvider, DependencyProvider csRestProvider, DependencyProvider vsRestProvider, int agentType) {
        this.type = agentType;
        // Every branch makes the same ten assignments, and type 0 falls to default, so type only
        // matters later in get().
        switch (type) {
            case 1:
        this.componentProvider = installationsProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.payloadProvider = vnProtoProvider;
        this.executorProvider = authInjectorProvider;
        this.schedulerProvider = schedulerProvider;
        this.signalStoreProvider = csGrpcProvider;
        this.eventReporterProvider = vsGrpcProvider;
        this.eventLoggerProvider = csRestProvider;
        this.settingsProvider = vsRestProvider;
                break;
            case 2:
        this.componentProvider = installationsProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.payloadProvider = vnProtoProvider;
        this.executorProvider = authInjectorProvider;
        this.schedulerProvider = schedulerProvider;
        this.signalStoreProvider = csGrpcProvider;
        this.eventReporterProvider = vsGrpcProvider;
        this.eventLoggerProvider = csRestProvider;
        this.settingsProvider = vsRestProvider;
                break;
            default:
        this.componentProvider = installationsProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.payloadProvider = vnProtoProvider;
        this.executorProvider = authInjectorProvider;
        this.schedulerProvider = schedulerProvider;
        this.signalStoreProvider = csGrpcProvider;
        this.eventReporterProvider = vsGrpcProvider;
        this.eventLoggerProvider = csRestProvider;
        this.settingsProvider = vsRestProvider;
        }
    }

    @Override // ads.offline.DependencyFactory
    public final Object get() {
        switch (type) {
            case 0:

        // Type 0 takes the default executor from TaskExecutors rather than from a provider; if
        // that field is null, requireNonNull throws a NullPointerException with the given message.
        return new SignalManager(this.componentProvider.get(), ((ContextProvider) this.contextProvider).provide(), this.configProvider.get(), this.payloadProvider.get(), Objects.requireNonNull(TaskExecutors.defaultExecutor, "Cannot return null from a non-@Nullable @Provides method"), this.schedulerProvider.get(), this.signalStoreProvider.get(), this.eventReporterProvider.get(), this.eventLoggerProvider.get(), ((AdsSettingsProvider) this.settingsProvider).provide());

            case 1:

        // Casts go through Object because the declared generic types and the module classes are
        // unrelated at compile time. A provider of the wrong class makes this line throw
        // ClassCastException, not the constructor. Three fields are read as modules whose
        // component supplies a settings object directly, without calling get().
        return new AdLoaderManager(((ClientSettingsModule) (Object) this.componentProvider).component.clientSettings, ((DeviceSettingsModule) (Object) this.contextProvider).component.deviceSettings, ((GlobalSettingsModule) (Object) this.configProvider).component.globalSettings, (AdEventListener) this.payloadProvider.get(), (EventDispatcher) this.executorProvider.get(), (ViewTracker) this.schedulerProvider.get(), (Context) this.signalStoreProvider.get(), ((SessionStateProvider) (Object) this.eventReporterProvider).provide(), ((AdsSettingsProvider) (Object) this.eventLoggerProvider).provide(), ((TrackingStateProvider) (Object) this.settingsProvider).provide());

            default:

        // Any other type builds a RequestManager with a new Capacity(5) on each call and a clock
        // from ClockModule; neither comes from the stored providers.
        return new RequestManager(((ContextProvider) (Object) this.componentProvider).provide(), (Executor) this.contextProvider.get(), this.configProvider.get(), ((AdsSettingsProvider) (Object) this.payloadProvider).provide(), ClockModule.provideClock(), new Capacity(5), (ResponseCache) this.signalStoreProvider.get(), (EventLogger) this.eventReporterProvider.get(), (SignalStore) this.eventLoggerProvider.get(), (EventReporter) this.settingsProvider.get());
            }
    }
}
