package toothpick.ktp;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Stand-in for toothpick-ktp's KTP entry point (not served here): opens scopes through
 * toothpick-runtime.
 */
public final class KTP {
    public static final KTP INSTANCE = new KTP();

    private KTP() {
    }

    public Scope openScope(Object name) {
        return Toothpick.openScope(name);
    }

    public Scope openScopes(Object... names) {
        return Toothpick.openScopes(names);
    }
}
