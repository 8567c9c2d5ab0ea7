/*
 * Creates one GameConfig when the module is built and binds that instance, so every injection from
 * the scope shares it.
 */
package di;

import com.daltevo.lines98.service.GameConfig;

import toothpick.config.Module;

/**
 * What lives as long as the activity's scope: the one GameConfig.
 */
public final class ApplicationModule extends Module {
    public ApplicationModule() {
        bind(GameConfig.class).toInstance(new GameConfig());
    }
}
