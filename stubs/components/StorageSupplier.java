// Stand-in for Firebase's heartbeat storage supplier (not served here): makes the storage for a context.
package components;

import android.content.Context;

import heartbeat.HeartBeatStorage;
import inject.InstanceProvider;

public class StorageSupplier implements InstanceProvider<HeartBeatStorage> {
    private final Context context;

    public StorageSupplier(Context context) {
        this.context = context;
    }

    @Override
    public HeartBeatStorage get() {
        return new HeartBeatStorage(context);
    }
}
