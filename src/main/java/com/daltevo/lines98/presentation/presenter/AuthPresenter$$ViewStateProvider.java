/*
 * Supplies Moxy with a new AuthViewState each time the view state of AuthPresenter is requested.
 */
package com.daltevo.lines98.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.auth.AuthViewState;

public class AuthPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
       return new AuthViewState();
   }
}
