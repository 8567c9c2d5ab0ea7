/*
 * Runs one of several unrelated jobs, each chosen by the constructor used, which fills the shared
 * `delegate` and `done` fields. The jobs are: upload offline ad signals stored in SQLite, turn a
 * signals `Bundle` into network and ad-format data to record on an executor, load a logging
 * service from a dynamic module, parse JSON tokens into a `JsonElement` tree, collect flags into a
 * `FlagBits`, wrap callables in queued tasks, and complete a one-shot latch. Each method casts
 * `delegate` to the type it expects. Calling a method on an instance built by a constructor that
 * stored another type therefore throws `ClassCastException`.
 */
package ads.offline;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.SparseBooleanArray;

import com.google.android.gms.dynamite.DynamiteModule;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import services.AdServices;
import util.AdLog;
import util.SessionSettings;
import util.TokenReader;
import wrappers.ObjectHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class OfflineSignalTask implements DatabaseTask, CompletionCallback {
    /**
     * Holds whatever the chosen constructor stored: an uploader, collector, logging service, token
     * reader, queue, string or `SparseBooleanArray`; it stays null for the int constructor when
     * mode is 2.
     */
    public Object delegate;
    /**
     * Its meaning depends on the constructor: delete-database switch, leniency switch,
     * load-succeeded marker, or the finished state checked by `tryComplete` and `build`.
     */
    public boolean done;

    /**
     * Any mode other than 2 prepares an empty flag array for `withFlag` and `build`; mode 2 leaves
     * `delegate` null, so those two methods would fail on the cast.
     */
    public OfflineSignalTask(int mode) {
        if (mode != 2) {
            this.delegate = new SparseBooleanArray();
        }
    }

    @Override // ads.DatabaseTask
    public Object uploadOfflineSignals(Object obj) {
        OfflineUploader uploader = (OfflineUploader) this.delegate;
        boolean deleteDatabase = this.done;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Objects.requireNonNull(uploader);
        // When the delete switch is set, the whole database file is dropped by name; the passed
        // database is neither read nor cleared, and nothing is reported.
        if (deleteDatabase) {
            ((Context) uploader.context).deleteDatabase("OfflineUpload.db");
        } else {
            // The flag picks between sending one event per stored signal and sending a single
            // aggregated report through the event logger.
            if (FlagStore.instance.reader.get(Flags.OFFLINE_SIGNALS_AS_EVENTS).booleanValue()) {
                ReportEvent uploadEvent = ReportEvent.create("oa_upload");
                // Statistic index 0 feeds the failed count and index 1 the total count; the same
                // pairing is used in the report branch below.
                uploadEvent.params.put("oa_failed_reqs", String.valueOf(OfflineSignalStore.readStatistic(database, 0)));
                uploadEvent.params.put("oa_total_reqs", String.valueOf(OfflineSignalStore.readStatistic(database, 1)));
                uploadEvent.params.put("oa_upload_time", String.valueOf(AdServices.instance.clock.currentTimeMillis()));
                uploadEvent.params.put("oa_last_successful_time", String.valueOf(OfflineSignalStore.readLastSuccessfulTime(database)));
                // For a restricted session the id is replaced by an empty string instead of being
                // left out, so the key is always present.
                uploadEvent.params.put("oa_session_id", ((SessionSettings) uploader.settings).isRestricted() ? "" : (String) uploader.sessionId);
                ((EventReporter) uploader.eventReporter).report(uploadEvent);
                ArrayList<OfflineSignal> signals = OfflineSignalStore.readSignals(database);
                // Signals are marked uploaded right after reading and before any event is sent, so
                // a failing report does not leave them unmarked.
                OfflineUploader.markSignalsUploaded(database, signals);
                int size = signals.size();
                for (int index = 0; index < size; index++) {
                    OfflineSignal signal = signals.get(index);
                    ReportEvent signalEvent = ReportEvent.create("oa_signals");
                    signalEvent.params.put("oa_session_id", ((SessionSettings) uploader.settings).isRestricted() ? "" : (String) uploader.sessionId);
                    NetworkInfo networkInfo = signal.getNetworkInfo();
                    // A missing network type is reported as "-1"; otherwise the stored type is
                    // shifted down by one, e.g. type 3 becomes "2".
                    String networkType = networkInfo.hasNetworkType() ? String.valueOf(networkInfo.getNetworkType() - 1) : "-1";
                    // Each ad format is mapped to its enum constant name, and the list's string
                    // form becomes the parameter value.
                    String formats = new MappedList<>(signal.getAdFormats(), (Mapper<com.google.android.gms.internal.ads.j_2, String>) Enum::name).toString();
                    signalEvent.params.put("oa_sig_ts", String.valueOf(signal.getTimestamp()));
                    // The status and the wifi, airplane, data and offline states below are all
                    // sent shifted down by one, so a stored 1 becomes "0".
                    signalEvent.params.put("oa_sig_status", String.valueOf(signal.getStatus() - 1));
                    signalEvent.params.put("oa_sig_resp_lat", String.valueOf(signal.getResponseLatency()));
                    signalEvent.params.put("oa_sig_render_lat", String.valueOf(signal.getRenderLatency()));
                    signalEvent.params.put("oa_sig_formats", formats);
                    signalEvent.params.put("oa_sig_nw_type", networkType);
                    signalEvent.params.put("oa_sig_wifi", String.valueOf(signal.getWifiState() - 1));
                    signalEvent.params.put("oa_sig_airplane", String.valueOf(signal.getAirplaneState() - 1));
                    signalEvent.params.put("oa_sig_data", String.valueOf(signal.getDataState() - 1));
                    signalEvent.params.put("oa_sig_nw_resp", String.valueOf(signal.getNetworkResponse()));
                    signalEvent.params.put("oa_sig_offline", String.valueOf(signal.getOfflineState() - 1));
                    signalEvent.params.put("oa_sig_nw_state", String.valueOf(signal.getNetworkState().u));
                    // Cellular type is added only when both fields are present and the network
                    // type is exactly 2; other network types get no `oa_sig_cell_type` key.
                    if (networkInfo.hasCellularType() && networkInfo.hasNetworkType() && networkInfo.getNetworkType() == 2) {
                        signalEvent.params.put("oa_sig_cell_type", String.valueOf(networkInfo.getCellularType() - 1));
                    }
                    ((EventReporter) uploader.eventReporter).report(signalEvent);
                }
            } else {
                ArrayList<OfflineSignal> signals = OfflineSignalStore.readSignals(database);
                MessageBuilder reportBuilder = OfflineSignalsReport.newBuilder();
                String packageName = ((Context) uploader.context).getPackageName();
                // Before each setter, a builder that has already produced a message runs
                // `copyOnWrite` and clears `isBuilt`, so the later change goes to the builder's
                // instance and not to a message handed out before.
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                OfflineSignalsReport.setPackageName((OfflineSignalsReport) reportBuilder.instance, packageName);
                String model = Build.MODEL;
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                OfflineSignalsReport.setDeviceModel((OfflineSignalsReport) reportBuilder.instance, model);
                int failedRequests = OfflineSignalStore.readStatistic(database, 0);
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                OfflineSignalsReport.setFailedRequests((OfflineSignalsReport) reportBuilder.instance, failedRequests);
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                OfflineSignalsReport.setSignals((OfflineSignalsReport) reportBuilder.instance, signals);
                int totalRequests = OfflineSignalStore.readStatistic(database, 1);
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                OfflineSignalsReport.setTotalRequests((OfflineSignalsReport) reportBuilder.instance, totalRequests);
                long uploadTime = AdServices.instance.clock.currentTimeMillis();
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                OfflineSignalsReport.setUploadTime((OfflineSignalsReport) reportBuilder.instance, uploadTime);
                long lastSuccessfulTime = OfflineSignalStore.readLastSuccessfulTime(database);
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                OfflineSignalsReport.setLastSuccessfulTime((OfflineSignalsReport) reportBuilder.instance, lastSuccessfulTime);
                // The report carries the package name, device model, both request counters, all
                // stored signals and the two timestamps.
                OfflineSignalsReport report = (OfflineSignalsReport) reportBuilder.build();
                // Here marking happens after the report is built but before it is handed to the
                // logger.
                OfflineUploader.markSignalsUploaded(database, signals);
                AdEventLogger logger = (AdEventLogger) uploader.eventLogger;
                // Locking the logger keeps this edit of its shared event builder apart from other
                // threads; a disabled logger gets no report, and a `NullPointerException` is
                // passed to the crash reporter instead of being thrown.
                synchronized (logger) {
                    if (logger.enabled) {
                        try {
                            MessageBuilder eventBuilder = logger.eventBuilder;
                            if (eventBuilder.isBuilt) {
                                eventBuilder.copyOnWrite();
                                eventBuilder.isBuilt = false;
                            }
                            AdEvent.setOfflineSignals((AdEvent) eventBuilder.instance, report);
                        } catch (NullPointerException e) {
                            RuntimeState state = AdServices.instance.runtimeState;
                            CrashReporter.getInstance(state.appContext, state.sdkVersion).report(e, "AdMobClearcutLogger.modify");
                        }
                    }
                }
                MessageBuilder versionBuilder = SdkVersion.newBuilder();
                int major = ((VersionInfo) uploader.versionInfo).major;
                if (versionBuilder.isBuilt) {
                    versionBuilder.copyOnWrite();
                    versionBuilder.isBuilt = false;
                }
                SdkVersion.setMajor((SdkVersion) versionBuilder.instance, major);
                int minor = ((VersionInfo) uploader.versionInfo).minor;
                if (versionBuilder.isBuilt) {
                    versionBuilder.copyOnWrite();
                    versionBuilder.isBuilt = false;
                }
                SdkVersion.setMinor((SdkVersion) versionBuilder.instance, minor);
                boolean fromClientJar = ((VersionInfo) uploader.versionInfo).fromClientJar;
                if (versionBuilder.isBuilt) {
                    versionBuilder.copyOnWrite();
                    versionBuilder.isBuilt = false;
                }
                // Client type is 0 when the version comes from the client jar and 2 otherwise.
                SdkVersion.setClientType((SdkVersion) versionBuilder.instance, fromClientJar ? 0 : 2);
                SdkVersion version = (SdkVersion) versionBuilder.build();
                AdEventLogger versionLogger = (AdEventLogger) uploader.eventLogger;
                synchronized (versionLogger) {
                    if (versionLogger.enabled) {
                        try {
                            AdEventBuilder eventBuilder = versionLogger.eventBuilder;
                            // The environment is copied into its own builder, given the version,
                            // and set back on the event builder, since the nested message is not
                            // edited in place.
                            EnvironmentBuilder environmentBuilder = eventBuilder.instance.getEnvironment().toBuilder();
                            if (environmentBuilder.isBuilt) {
                                environmentBuilder.copyOnWrite();
                                environmentBuilder.isBuilt = false;
                            }
                            Environment.setVersion(environmentBuilder.instance, version);
                            eventBuilder.setEnvironment(environmentBuilder);
                        } catch (NullPointerException e) {
                            RuntimeState state = AdServices.instance.runtimeState;
                            CrashReporter.getInstance(state.appContext, state.sdkVersion).report(e, "AdMobClearcutLogger.modify");
                        }
                    }
                }
                ((AdEventLogger) uploader.eventLogger).log(10004);
            }
            // After either branch the stored signal rows are deleted and both counters reset to 0,
            // so the next upload counts only new requests.
            database.delete("offline_signal_contents", null, null);
            ContentValues contentValues = new ContentValues();
            contentValues.put("value", (Integer) 0);
            database.update("offline_signal_statistics", contentValues, "statistic_name = ?", new String[]{"failed_requests"});
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("value", (Integer) 0);
            database.update("offline_signal_statistics", contentValues2, "statistic_name = ?", new String[]{"total_requests"});
        }
        // The task has no result; callers get null in every branch.
        return null;
    }

    @Override // ads.CompletionCallback
    public void handleSignalsBundle(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Restricted sessions record nothing: no formats are parsed and no task is scheduled.
        if (((SignalsCollector) this.delegate).settings.isRestricted()) {
            return;
        }
        Object adTypes = bundle.get("ad_types");
        List<String> adTypeNames;
        // `ad_types` may arrive as a `List` or a `String[]`; entries that are not strings are
        // dropped, and any other value or a missing key gives an empty list.
        if (adTypes instanceof List || adTypes instanceof String[]) {
            List<?> rawAdTypes = adTypes instanceof List ? (List<?>) adTypes : Arrays.asList((String[]) adTypes);
            ArrayList<String> names = new ArrayList<>(rawAdTypes.size());
            for (Object item : rawAdTypes) {
                if (item instanceof String) {
                    names.add((String) item);
                }
            }
            adTypeNames = Collections.unmodifiableList(names);
        } else {
            adTypeNames = Collections.emptyList();
        }
        ArrayList formats = new ArrayList();
        Iterator<String> iterator = adTypeNames.iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            com.google.android.gms.internal.ads.j_2 format;
            // Each name maps to one format constant, with unknown names falling back to
            // `AD_FORMAT_TYPE_UNSPECIFIED`; order and duplicates are kept, e.g. ["banner","x"]
            // gives BANNER, AD_FORMAT_TYPE_UNSPECIFIED.
            switch (name) {
                case "banner":
                    format = com.google.android.gms.internal.ads.j_2.BANNER;
                    break;
                case "native":
                    format = com.google.android.gms.internal.ads.j_2.NATIVE_APP_INSTALL;
                    break;
                case "rewarded":
                    format = com.google.android.gms.internal.ads.j_2.REWARD_BASED_VIDEO_AD;
                    break;
                case "interstitial":
                    format = com.google.android.gms.internal.ads.j_2.INTERSTITIAL;
                    break;
                default:
                    format = com.google.android.gms.internal.ads.j_2.AD_FORMAT_TYPE_UNSPECIFIED;
                    break;
            }
            formats.add(format);
        }
        // Stays 2 for subtypes 1, 2, 4, 7, 11 and 16, which the switch leaves untouched.
        int cellularType = 2;
        Bundle device = bundle.getBundle("device");
        // Missing `device` or `network` bundles are replaced by empty ones, so the state read
        // falls back to -1 instead of failing on null.
        Bundle network = (device == null ? new Bundle() : device).getBundle("network");
        int activeNetworkState = (network == null ? new Bundle() : network).getInt("active_network_state", -1);
        // A state with no entry in `NETWORK_STATES`, including the -1 fallback when that key is
        // absent, becomes UNSPECIFIED.
        com.google.android.gms.internal.ads.k_2 networkState = SignalsCollector.NETWORK_STATES.get(activeNetworkState, com.google.android.gms.internal.ads.k_2.UNSPECIFIED);
        SignalsCollector collector = (SignalsCollector) this.delegate;
        NetworkInfoBuilder networkInfoBuilder = NetworkInfo.newBuilder();
        // A missing `cnt` reads as -2, which is not -1, so it counts as connected: status 1 and
        // network type 1, since -2 is neither 0 nor 1.
        int connectionType = bundle.getInt("cnt", -2);
        int networkSubtype = bundle.getInt("gnt", 0);
        // Only `cnt` of -1 skips the type fields; 0 gives network type 2, 1 gives 3, and any other
        // value gives 1. For the subtype, 13 gives cellular type 5, 3 gives 3, and an unlisted
        // value such as 0 gives 1.
        if (connectionType != -1) {
            collector.networkStatus = 1;
            if (connectionType == 0) {
                networkInfoBuilder.setNetworkType(2);
            } else if (connectionType != 1) {
                networkInfoBuilder.setNetworkType(1);
            } else {
                networkInfoBuilder.setNetworkType(3);
            }
            // Groups the mobile network subtype into a cellular generation code.
            switch (networkSubtype) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    cellularType = 3;
                    break;
                case 13:
                    cellularType = 5;
                    break;
                default:
                    cellularType = 1;
                    break;
            }
            if (networkInfoBuilder.isBuilt) {
                networkInfoBuilder.copyOnWrite();
                networkInfoBuilder.isBuilt = false;
            }
            NetworkInfo.setCellularType(networkInfoBuilder.instance, cellularType);
        } else {
            // With `cnt` equal to -1 the network info is built without network or cellular type,
            // and the collector's status becomes 2.
            collector.networkStatus = 2;
        }
        // Recording runs on the collector's executor, not on the calling thread; the task gets
        // this object, the `done` value, the formats, the network info and the network state.
        NetworkInfo networkInfo = networkInfoBuilder.build();
        ((SignalsCollector) this.delegate).executor.execute(new SignalRecordTask(this, this.done, formats, networkInfo, networkState));
    }

    public OfflineSignalTask(Context context) {
        // Flags must be initialized before `DYNAMITE_CLEARCUT` is read; when that flag is off the
        // instance keeps a null `delegate` and `done` false.
        Flags.initialize(context);
        if (FlagStore.instance.reader.get(Flags.DYNAMITE_CLEARCUT).booleanValue()) {
            try {
                ClearcutService service;
                try {
                    // The module is loaded preferring a local copy, and the logger class is
                    // instantiated by name to get its binder.
                    IBinder binder = DynamiteModule.load(context, DynamiteModule.PREFER_LOCAL, "com.google.android.gms.ads.dynamite").instantiate("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger");
                    int stubVersion = ClearcutServiceStub.VERSION;
                    if (binder == null) {
                        service = null;
                    } else {
                        // In the same process the binder returns the service object itself;
                        // otherwise calls go through a proxy that wraps the binder.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
                        if (localInterface instanceof ClearcutService) {
                            service = (ClearcutService) localInterface;
                        } else {
                            service = new ClearcutServiceProxy(binder);
                        }
                    }
                } catch (Exception e) {
                    // Any load or instantiation error is wrapped so that the catch below treats it
                    // like the other failures.
                    throw new ModuleLoadException(e);
                }
                this.delegate = service;
                new ObjectHandle<>(context);
                ((ClearcutService) this.delegate).init(new ObjectHandle<>(context), "GMA_SDK");
                // `done` becomes true only after `init` returns, so it marks a usable service.
                this.done = true;
            } catch (ModuleLoadException | RemoteException | NullPointerException e) {
                // On failure `done` stays false; a null binder also ends here, because `init` on
                // the null service throws `NullPointerException`, which leaves the null service in
                // `delegate`.
                AdLog.debug("Cannot dynamite load clearcut");
            }
        }
    }

    /**
     * Stores the token reader for the read methods and keeps the configuration's leniency in
     * `done`, which changes how keys and quoted values are read.
     */
    public OfflineSignalTask(JsonConfiguration configuration, TokenReader lexer) {
        Intrinsics.checkNotNull(configuration, "configuration");
        Intrinsics.checkNotNull(lexer, "lexer");
        this.delegate = lexer;
        this.done = configuration.isLenient();
    }

    public OfflineSignalTask(TaskHost host) {
        this.delegate = host;
    }

    /**
     * The boolean is read by `uploadOfflineSignals` as the switch to delete the database instead
     * of uploading.
     */
    public OfflineSignalTask(OfflineUploader uploader, boolean deleteDatabase) {
        this.delegate = uploader;
        this.done = deleteDatabase;
    }

    public OfflineSignalTask(SignalsCollector collector, boolean done) {
        this.delegate = collector;
        this.done = done;
    }

    public OfflineSignalTask(boolean done, String value) {
        this.done = done;
        this.delegate = value;
    }

    /**
     * `submit` passes the boolean and queue to every `QueuedTask` it creates.
     */
    public OfflineSignalTask(boolean done, TaskQueue queue) {
        this.done = done;
        this.delegate = queue;
    }

    /**
     * Dispatches on the next token without consuming it: 0 or 1 read a primitive (quoted when 1),
     * 6 starts an object, 8 an array, and anything else fails.
     */
    public JsonElement readValue() {
        byte token = ((TokenReader) this.delegate).peekToken();
        if (token == 1 || token == 0) {
            return readPrimitive(token == 1);
        }
        if (token == 6) {
            return readObject();
        }
        if (token == 8) {
            return readArray();
        }
        // If `fail` ever returned, `throw null` would raise a `NullPointerException`, so this
        // method never returns normally for an unexpected token.
        TokenReader.fail((TokenReader) this.delegate, "Can't begin reading element, unexpected token", 0, 2);
        throw null;
    }

    public JsonElement readArray() {
        // Consumes the opening token; a separator right after it is rejected as a leading comma.
        byte token = ((TokenReader) this.delegate).nextToken();
        if (((TokenReader) this.delegate).peekToken() == 4) {
            TokenReader.fail((TokenReader) this.delegate, "Unexpected leading comma", 0, 2);
            throw null;
        }
        ArrayList arrayList = new ArrayList();
        // After each element the next token must be a separator (4) or the closing token (9);
        // anything else fails at the reader's position.
        while (((TokenReader) this.delegate).hasNextValue()) {
            arrayList.add(readValue());
            token = ((TokenReader) this.delegate).nextToken();
            if (token != 4) {
                TokenReader reader = (TokenReader) this.delegate;
                boolean isEnd = token == 9;
                int position = reader.position;
                if (!isEnd) {
                    reader.failAt("Expected end of the array or comma", position);
                    throw null;
                }
            }
        }
        // A token still equal to the opening 8 means no element was read, as in "[]", so the
        // closing 9 is consumed here; ending on a separator, as in "[1,]", is a trailing comma.
        if (token == 8) {
            ((TokenReader) this.delegate).expectToken((byte) 9);
        } else if (token == 4) {
            TokenReader.fail((TokenReader) this.delegate, "Unexpected trailing comma", 0, 2);
            throw null;
        }
        return new JsonArray(arrayList);
    }

    public JsonElement readObject() {
        // The returned opening token decides after the loop whether the closing token still has to
        // be consumed.
        byte token = ((TokenReader) this.delegate).expectToken((byte) 6);
        if (((TokenReader) this.delegate).peekToken() == 4) {
            TokenReader.fail((TokenReader) this.delegate, "Unexpected leading comma", 0, 2);
            throw null;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        while (((TokenReader) this.delegate).hasNextValue()) {
            // Lenient mode reads keys with the lenient reader, so unquoted keys are accepted;
            // otherwise keys must be quoted strings.
            String key = this.done ? ((TokenReader) this.delegate).readLenientString() : ((TokenReader) this.delegate).readQuotedString();
            ((TokenReader) this.delegate).expectToken((byte) 5);
            // `LinkedHashMap` keeps keys in input order; a repeated key replaces the earlier value
            // but keeps its first position.
            linkedHashMap.put(key, readValue());
            token = ((TokenReader) this.delegate).nextToken();
            if (token != 4 && token != 7) {
                TokenReader.fail((TokenReader) this.delegate, "Expected end of the object or comma", 0, 2);
                throw null;
            }
        }
        // Same ending rules as arrays: an empty object consumes its closing 7 here, and a trailing
        // separator fails.
        if (token == 6) {
            ((TokenReader) this.delegate).expectToken((byte) 7);
        } else if (token == 4) {
            TokenReader.fail((TokenReader) this.delegate, "Unexpected trailing comma", 0, 2);
            throw null;
        }
        return new JsonObject(linkedHashMap);
    }

    public JsonPrimitive readPrimitive(boolean quoted) {
        String content;
        // Unquoted content, or any content in lenient mode, goes through the lenient reader; only
        // strict quoted content uses the quoted reader.
        if (this.done || !quoted) {
            content = ((TokenReader) this.delegate).readLenientString();
        } else {
            content = ((TokenReader) this.delegate).readQuotedString();
        }
        // Only unquoted `null` becomes `JsonNull`; a quoted "null" stays a string literal.
        if (!quoted && Intrinsics.areEqual(content, "null")) {
            return JsonNull.INSTANCE;
        }
        return new JsonLiteral(content, quoted);
    }

    public OfflineSignalTask withFlag(int flag) {
        com.google.android.gms.internal.ads.d_2.s(!this.done);
        ((SparseBooleanArray) this.delegate).append(flag, true);
        return this;
    }

    public <C> ListenableTask<C> submit(Callable<C> callable, Executor executor) {
        // Each call creates a new queued task sharing this object's queue and `done` value, run
        // with the given executor.
        return new QueuedTask((TaskQueue) this.delegate, this.done, executor, callable);
    }

    /**
     * The first call sets `done`, wakes any thread waiting on this object's monitor, and returns
     * true; every later call returns false.
     */
    public synchronized boolean tryComplete() {
        if (this.done) {
            return false;
        }
        this.done = true;
        notifyAll();
        return true;
    }

    public FlagBits build() {
        com.google.android.gms.internal.ads.d_2.s(!this.done);
        // `done` is set before wrapping, so the flags collected by `withFlag` end here; the
        // returned `FlagBits` gets the same array object.
        this.done = true;
        return new FlagBits((SparseBooleanArray) this.delegate);
    }

    @Override // ads.CompletionCallback
    public void onFailure(Throwable throwable) {
        // A failed bundle only logs a warning; no signal is recorded and no task is scheduled.
        AdLog.warn("Failed to get signals bundle");
    }
}
