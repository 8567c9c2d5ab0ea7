package app.game.ui;

import checks.Intrinsics;

import core.Unit;

import functions.Function0;

import moxy.MvpView;

import runtime.LambdaBase;

import app.auth.AuthView;

public final class ViewStateAction extends LambdaBase implements Function0 {
    public final LoginFragment owner;

    public ViewStateAction(LoginFragment loginFragment) {
        super(0);
        this.owner = loginFragment;
    }

    @Override // functions.Function0
    public Object invoke() {
        // The view state is cast to AuthView. If the attached view does not implement it, the call
        // throws ClassCastException.
        MvpView viewState = this.owner.getPresenter().getViewState();
        Intrinsics.checkExpression(viewState, "viewState");
        AuthView.DefaultImpls.showState((AuthView) viewState, 1, null, null, 6, null);
        return Unit.INSTANCE;
    }
}
