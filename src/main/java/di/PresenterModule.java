/*
 * Binds one CrashCounter, created with the module, so every presenter injected from this scope
 * shares its state.
 */
package di;

import com.daltevo.lines98.service.CrashCounter;

import toothpick.config.Module;

/**
 * What the activity's presenters share.
 */
public final class PresenterModule extends Module {
    public PresenterModule() {
        // one line checker for the game presenter and its interactor
        bind(CrashCounter.class).toInstance(new CrashCounter());
    }
}
