/*
 * Open so that a flow's module, such as SecondFlowModule, can extend it. Each instance makes its
 * own Cicerone, so every module gets a separate Router and NavigatorHolder.
 */
package modules;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import toothpick.config.Module;

/**
 * A flow's own navigation: its Router and the NavigatorHolder its navigator attaches to.
 */
public class NavigationModule extends Module {
    public NavigationModule() {
        Cicerone<Router> cicerone = Cicerone.create();
        bind(Router.class).toInstance(cicerone.getRouter());
        bind(NavigatorHolder.class).toInstance(cicerone.getNavigatorHolder());
    }
}
