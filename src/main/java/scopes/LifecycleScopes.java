/*
 * Gives Java code access to the Kotlin lifecycleScope extension; a given owner returns the same
 * scope on every call.
 */
package scopes;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleScopes {

    /** The owner's lifecycle scope, cancelled when the owner is destroyed. */
    public static LifecycleCoroutineScope of(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
