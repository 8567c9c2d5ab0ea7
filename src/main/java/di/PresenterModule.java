package di;

import toothpick.config.Module;

/**
 * What the activity's presenters share.
 */
public final class PresenterModule extends Module {
    public PresenterModule() {
    }
}
