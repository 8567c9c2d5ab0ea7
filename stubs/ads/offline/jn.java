package ads.offline;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

/** Stand-in for the Mobile Ads SDK's settings manager (not served): initialization state and listeners. */
public class jn {
    private static final jn INSTANCE = new jn();

    public final Object b = new Object();
    public final ArrayList<InitListener> a = new ArrayList<>();
    public boolean d;
    public boolean e;
    public Client c;
    public final Object f_4 = new Object();
    public aa0 g;

    public static jn a() {
        return INSTANCE;
    }

    /** The adapters' initialization status: none here. */
    public Object c() {
        return Collections.emptyMap();
    }

    public void d(Context context) {
        if (c == null) {
            c = new Client();
        }
    }

    /** The SDK's version. */
    public String b() {
        return "0.0.0";
    }

    /** The SDK's client: initializing completes at once. */
    public static class Client {
        private in listener;

        public void w2(in listener) {
            this.listener = listener;
        }

        public void n2(pw adapterListener) {
        }

        public void b() {
            listener.a();
        }

        public void k2(String appId, u3.b_2<?> wrapper) {
        }
    }
}
