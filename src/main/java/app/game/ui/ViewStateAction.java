/*
 * A zero-argument callback that asks the view state of the LoginFragment presenter to show state
 * 1. It does this through AuthView's default showState implementation, passing null for the two
 * optional values.
 */
package app.game.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;

import kotlin.jvm.internal.Lambda;

import app.auth.AuthView;

public final class ViewStateAction extends Lambda implements Function0 {
    public final LoginFragment owner;

    public ViewStateAction(LoginFragment loginFragment) {
        super(0);
        this.owner = loginFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        MvpView viewState = this.owner.getPresenter().getViewState();
        Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
        // The view state is cast to AuthView, so the presenter's view must implement that
        // interface.
        AuthView.DefaultImpls.showState((AuthView) viewState, 1, null, null, 6, null);
        return Unit.INSTANCE;
    }
}
