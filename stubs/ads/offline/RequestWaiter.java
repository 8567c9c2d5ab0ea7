// Stand-in for an ads SDK internal (not served here): waits for the responses to one request and reports its events.
package ads.offline;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RequestWaiter {
    /** The status of the result given when no response arrived. */
    public static final int NO_RESPONSE_STATUS = 8;

    public final Context context;
    public final Callback callback;
    public final Bundle requestInfo = new Bundle();
    public final BlockingQueue<Response> responses = new LinkedBlockingQueue<>();

    public RequestWaiter(Context context, int version, int id, String extras, String writer, Callback callback) {
        this.context = context;
        this.callback = callback;
        requestInfo.putInt("version", version);
        requestInfo.putInt("id", id);
        requestInfo.putString("extras", extras);
        requestInfo.putString("writer", writer);
    }

    public void report(int code, Bundle info, Throwable error) {
        Log.d("RequestWaiter", "event " + code + " " + info, error);
    }

    public static Response defaultResult() {
        return new Response(NO_RESPONSE_STATUS);
    }
}
