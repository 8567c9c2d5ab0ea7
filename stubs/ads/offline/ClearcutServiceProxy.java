// Stand-in for an ads SDK internal (not served here): the logging service over a remote binder;
// the stand-in sends no call.
package ads.offline;

import android.content.Context;
import android.os.IBinder;

import wrappers.ObjectHandle;

public class ClearcutServiceProxy implements ClearcutService {
    private final IBinder binder;

    public ClearcutServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public void init(ObjectHandle<Context> context, String logSource) {
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
