/*
 * Base for fragments that host their own child screens and route navigation into a container. The
 * scope gets a NavigationModule, and onCreate then pulls a NavigatorHolder from it. A
 * FlowNavigator bound to the child fragment manager is attached to that holder only between
 * onResume and onPause.
 */
package app.auth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import modules.NavigationModule;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.NavigatorHolder;

import toothpick.Scope;

public abstract class BaseNavigationFragment extends BaseDialogFragment {
    public NavigatorHolder navigatorHolder;
    /**
     * Built on first use in onResume, since it needs the activity and the child fragment manager,
     * which are not ready at construction.
     */
    public final Lazy navigator = LazyKt.lazy(new NavigatorProvider());

    abstract public int getContainerId();

    /**
     * Returns null when the container is empty or holds a fragment of another type.
     */
    public final BaseDialogFragment getActiveChildFragment() {
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(getContainerId());
        if (findFragmentById instanceof BaseDialogFragment) {
            return (BaseDialogFragment) findFragmentById;
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        BaseDialogFragment base = this.getActiveChildFragment();
        if (base != null) {
            base.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first because it sets up the scope this lookup reads from.
        super.onCreate(bundle);
        Object instance = getScope().getInstance(NavigatorHolder.class, null);
        this.navigatorHolder = (NavigatorHolder) instance;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching on pause pairs with onResume, so the holder has this navigator only while the
        // fragment is resumed.
        this.navigatorHolder.removeNavigator();
    }
    @Override
    public void onResume() {
        super.onResume();
        this.navigatorHolder.setNavigator((AppNavigator) this.navigator.getValue());
    }

    @Override
    public void installModules(Scope scope) {
        scope.installModules(new NavigationModule());
    }

    private class NavigatorProvider extends Lambda implements Function0 {
        NavigatorProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            FragmentActivity activity = requireActivity();
            int containerId = getContainerId();
            FragmentManager childFragmentManager = getChildFragmentManager();
            return new FlowNavigator(activity, containerId, childFragmentManager, getScope().getInstance(i8.GlobalRouter.class));
        }
    }
}
