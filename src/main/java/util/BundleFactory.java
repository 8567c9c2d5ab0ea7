/*
 * Gives each caller a fresh, empty Bundle rather than a shared one.
 */
package util;

import android.os.Bundle;

public final class BundleFactory {

    /** An empty Bundle for a fragment's arguments. */
    public static Bundle create() {
        return new Bundle();
    }
}
