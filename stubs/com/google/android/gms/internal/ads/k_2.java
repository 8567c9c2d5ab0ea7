// Stand-in for an ads SDK internal (not served here): a network state, with its code.
package com.google.android.gms.internal.ads;

public enum k_2 {
    UNSPECIFIED(0);

    public final int u;

    k_2(int code) {
        this.u = code;
    }
}
