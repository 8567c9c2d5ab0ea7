// Stand-in for an ads SDK internal (not served here): an ad format.
package com.google.android.gms.internal.ads;

public enum j_2 {
    AD_FORMAT_TYPE_UNSPECIFIED, BANNER, INTERSTITIAL, NATIVE_APP_INSTALL, REWARD_BASED_VIDEO_AD
}
