/*
 * Gives Moxy a fresh ErrorViewState each time BasePresenter needs a view state.
 */
package com.daltevo.lines98.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.auth.ErrorViewState;

public class BasePresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
       return new ErrorViewState();
   }
}
