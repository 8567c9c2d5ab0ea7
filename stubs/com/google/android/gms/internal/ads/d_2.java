// Stand-in for an ads SDK internal (not served here): its state check.
package com.google.android.gms.internal.ads;

public class d_2 {
    public static void s(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
