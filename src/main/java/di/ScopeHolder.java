/*
 * The fragment calls onCreate from its own onCreate and onDestroy from its own onDestroy. A
 * recreated fragment gets its old scope back only if its saved bundle holds the name under
 * SCOPE_NAME_SAVE_KEY; this class reads that key but never writes it.
 */
package di;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Holds a fragment's Toothpick scope: opened under the parent fragment's scope (else
 * APPLICATION_SCOPE), kept under the same name across recreation, closed when the fragment goes.
 */
public final class ScopeHolder {

    public boolean stateSaved;

    private String scopeName;

    private Scope scope;

    public void onCreate(Fragment fragment, Bundle savedState, Function1<Object, ?> installModules) {
        scopeName = savedState != null ? savedState.getString("SCOPE_NAME_SAVE_KEY") : null;
        if (scopeName == null) {
            scopeName = fragment.getClass().getSimpleName() + "_" + UUID.randomUUID();
        }
        // An open scope means the fragment is being recreated, so the scope is reused without
        // installing its modules a second time.
        if (Toothpick.isScopeOpen(scopeName)) {
            scope = Toothpick.openScope(scopeName);
        } else {
            Fragment parent = fragment.getParentFragment();
            // A parent that isn't a ScopeNameProvider, or no parent at all, puts the new scope
            // under APPLICATION_SCOPE.
            String parentName = parent instanceof ScopeNameProvider
                    ? ((ScopeNameProvider) parent).getScopeName() : "APPLICATION_SCOPE";
            scope = Toothpick.openScopes(parentName, scopeName);
            installModules.invoke(scope);
        }
        Toothpick.inject(fragment, scope);
    }

    public void onDestroy(Fragment fragment) {
        // The scope closes only when the fragment is really leaving and its state hasn't been
        // saved, so a configuration change keeps it.
        if (!stateSaved && isRemoved(fragment)) {
            Toothpick.closeScope(scopeName);
        }
    }

    private static boolean isRemoved(Fragment fragment) {
        if (fragment.getActivity() != null && fragment.getActivity().isFinishing()) {
            return true;
        }
        // Walks up the parents, because a child's own isRemoving stays false when only an ancestor
        // is being removed.
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f.isRemoving()) {
                return true;
            }
        }
        return false;
    }

    public Scope getScope() {
        return scope;
    }

    public String getScopeName() {
        return scopeName;
    }
}
