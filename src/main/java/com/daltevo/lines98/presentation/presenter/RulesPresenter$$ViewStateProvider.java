/*
 * Gives Moxy a new AltUpdateViewState each time the view state of RulesPresenter is requested.
 */
package com.daltevo.lines98.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.auth.AltUpdateViewState;

public class RulesPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
       return new AltUpdateViewState();
   }
}
