/*
 * A zero-argument callback that calls load() on its LoginFragment and returns Unit, so the
 * fragment's load step can be passed where a Function0 is expected.
 */
package app.game.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoadAction extends Lambda implements Function0 {
    public final LoginFragment owner;

    public LoadAction(LoginFragment loginFragment) {
        super(0);
        this.owner = loginFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.owner.load();
        return Unit.INSTANCE;
    }
}
