/*
 * Hands Moxy a fresh MenuViewState each time the view state of MainFlowPresenter is requested.
 */
package com.daltevo.lines98.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.auth.MenuViewState;

public class MainFlowPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
       return new MenuViewState();
   }
}
