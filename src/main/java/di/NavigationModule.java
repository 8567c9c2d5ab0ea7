/*
 * Each module instance makes its own Cicerone around a new GlobalRouter and binds that Cicerone's
 * router and holder together. Commands sent through the router reach whichever navigator is
 * currently set on the holder.
 */
package di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;

import i8.GlobalRouter;

import toothpick.config.Module;

/**
 * The app's navigation: the GlobalRouter and the NavigatorHolder the activity's navigator attaches to.
 */
public final class NavigationModule extends Module {
    public NavigationModule() {
        Cicerone<GlobalRouter> cicerone = Cicerone.create(new GlobalRouter());
        bind(GlobalRouter.class).toInstance(cicerone.getRouter());
        bind(NavigatorHolder.class).toInstance(cicerone.getNavigatorHolder());
    }
}
