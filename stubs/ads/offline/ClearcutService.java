// Stand-in for an ads SDK internal (not served here): the logging service loaded from the ads module.
package ads.offline;

import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;

import wrappers.ObjectHandle;

public interface ClearcutService extends IInterface {
    void init(ObjectHandle<Context> context, String logSource) throws RemoteException;
}
