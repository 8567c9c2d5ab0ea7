package app.game.ui;

import core.Unit;

import functions.Function0;

import runtime.LambdaBase;

/**
 * Zero-argument callback that calls load() on the owning fragment and returns Unit.
 */
public final class LoadAction extends LambdaBase implements Function0 {
    public final LoginFragment owner;

    public LoadAction(LoginFragment loginFragment) {
        super(0);
        this.owner = loginFragment;
    }

    @Override // functions.Function0
    public Object invoke() {
        this.owner.load();
        return Unit.INSTANCE;
    }
}
