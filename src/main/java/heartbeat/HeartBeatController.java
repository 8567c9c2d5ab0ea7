/*
 * Decides whether a heartbeat is due for an application ID and for the shared "fire-global" key,
 * and folds both answers into one code from 1 to 4.
 */
package heartbeat;

import android.content.Context;

import components.LazyProvider;
import components.StorageSupplier;

import inject.InstanceProvider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartBeatController implements HeartBeatInfo {
    public static final int DEFAULT_CODE;
    public InstanceProvider<HeartBeatStorage> storageProvider;

    static {
        DEFAULT_CODE = 0;
    }

    public HeartBeatController(Context applicationContext, Set<HeaderProvider> headerProviders) {
        LazyProvider lazyStorage = new LazyProvider<>(new StorageSupplier(applicationContext));
        new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartBeatThreadFactory.INSTANCE);
        this.storageProvider = lazyStorage;
    }

    @Override // heartbeat.HeartBeatInfo
    public int getHeartBeatCode(String applicationID) {
        // One timestamp serves both checks, so they judge the same moment.
        long currentTimeMillis = System.currentTimeMillis();
        HeartBeatStorage storage = this.storageProvider.get();
        boolean shouldSendSdk = storage.shouldSendHeartBeat(applicationID, currentTimeMillis);
        HeartBeatStorage globalStorage = this.storageProvider.get();
        boolean shouldSendGlobal;
        // Only the global check runs under the storage object's monitor; the per-application check
        // above does not.
        synchronized (globalStorage) {
            shouldSendGlobal = globalStorage.shouldSendHeartBeat("fire-global", currentTimeMillis);
        }
        // Both due gives 4, only global 3, only this application 2, neither 1. For example, global
        // due but application not due returns 3.
        if (shouldSendSdk && shouldSendGlobal) {
            return 4;
        }
        if (shouldSendGlobal) {
            return 3;
        }
        if (shouldSendSdk) {
            return 2;
        }
        return 1;
    }
}
