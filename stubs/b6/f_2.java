package b6;

import android.app.ActivityThread;

import f6.d0_2;
import f6.y_2;

import t5.d_2;

/** Stand-in for FirebaseCrashlytics (Firebase is not served): one instance for the application. */
public class f_2 {
    private static f_2 instance;

    public final y_2 a;

    private f_2(y_2 core) {
        this.a = core;
    }

    /** The instance of the running application. */
    public static synchronized f_2 a() {
        if (instance == null || instance.a.b.b.a != ActivityThread.currentApplication()) {
            instance = new f_2(new y_2(new d0_2(new d_2(ActivityThread.currentApplication()))));
        }
        return instance;
    }
}
