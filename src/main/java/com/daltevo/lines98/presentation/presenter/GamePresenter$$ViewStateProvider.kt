/*
 * Moxy view-state provider that returns a new GameViewState on every getViewState call.
 */
package com.daltevo.lines98.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.auth.GameViewState

class `GamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return GameViewState()
    }
}
