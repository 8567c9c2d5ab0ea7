/*
 * Supplies Moxy with a new TopsViewState, the view state that TopsPresenter sends its view
 * commands through.
 */
package com.daltevo.lines98.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.auth.TopsViewState;

public class TopsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TopsViewState();
    }
}
