/*
 * Holds the names of the dependency-injection scopes as string constants.
 */
package com.daltevo.lines98.di;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public final class Scopes {
    public static final Scopes INSTANCE = new Scopes();
    public static final String APPLICATION_ROOT_SCOPE = "APPLICATION_ROOT_SCOPE";
    public static final String APPLICATION_SCOPE = "APPLICATION_SCOPE";

    public static final String FEATURE_SCOPE = "FEATURE_SCOPE";

    private Scopes() {
    }
}
