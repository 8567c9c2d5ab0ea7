package com.google.ads.consent;

/** Stand-in for the ads consent library (not served): the user's consent. */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
