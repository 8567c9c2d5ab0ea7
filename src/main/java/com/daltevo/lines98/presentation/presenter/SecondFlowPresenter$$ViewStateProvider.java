/*
 * Gives Moxy a new ErrorViewState2 each time the view state of SecondFlowPresenter is needed.
 */
package com.daltevo.lines98.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.auth.ErrorViewState2;

public class SecondFlowPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
       return new ErrorViewState2();
   }
}
