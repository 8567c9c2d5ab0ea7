/*
 * Returns a new UpdateViewState for Moxy whenever MenuBottomPresenter needs its view state.
 */
package com.daltevo.lines98.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.auth.UpdateViewState;

public class MenuBottomPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
       return new UpdateViewState();
   }
}
