/*
 * A zero-argument callback that closes the LoginFragment's presenter and returns Unit, for use
 * wherever a Function0 close action is expected.
 */
package app.game.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PresenterAction extends Lambda implements Function0 {
    public final LoginFragment owner;

    public PresenterAction(LoginFragment loginFragment) {
        super(0);
        this.owner = loginFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.owner.getPresenter().close();
        return Unit.INSTANCE;
    }
}
