package t5;

import android.content.Context;

/** Stand-in for FirebaseApp (Firebase is not served): the application's context. */
public class d_2 {
    public final Context a;

    public d_2(Context context) {
        this.a = context;
    }

    public void a() {
    }
}
