package f6;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

import t5.d_2;

/** Stand-in for Crashlytics' data-collection setting (Firebase is not served), kept in its preferences. */
public class d0_2 {
    public final SharedPreferences a;
    public final d_2 b;
    public final Object c = new Object();
    public TaskCompletionSource<Void> d = new TaskCompletionSource<>();
    public boolean e;
    public boolean f;
    public Boolean g;

    public d0_2(d_2 app) {
        this.b = app;
        this.a = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        this.g = a(app.a);
    }

    /** The stored setting, or null when none is stored. */
    public Boolean a(Context context) {
        // This stub reads only the preferences and ignores context, whereas Crashlytics also
        // checks the manifest's setting when none is stored.
        return a.contains("firebase_crashlytics_collection_enabled")
                ? a.getBoolean("firebase_crashlytics_collection_enabled", true) : null;
    }

    /** Whether crash reports are collected: the setting, on by default. */
    public boolean b() {
        return g == null || g;
    }
}
