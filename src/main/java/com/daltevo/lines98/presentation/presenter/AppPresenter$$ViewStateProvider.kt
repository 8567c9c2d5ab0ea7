/*
 * Moxy view-state provider that returns a new ConsentViewState on every getViewState call.
 */
package com.daltevo.lines98.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.auth.ConsentViewState

class `AppPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ConsentViewState()
    }
}
