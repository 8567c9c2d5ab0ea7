/*
 * Opens one screen of the second flow when the view first attaches, choosing it by the screen type
 * in the injected arguments.
 */
package com.daltevo.lines98.presentation.presenter;

import com.github.terrakok.cicerone.Router;
import navigation.Screens;

import app.navigation.SecondFlowArgs;

import moxy.MvpPresenter;

import app.auth.ErrorView;

public final class SecondFlowPresenter extends MvpPresenter<ErrorView> {

    public final Router router;

    public final SecondFlowArgs screenModel;

    public SecondFlowPresenter(Router router, SecondFlowArgs screenModel) {
        super();

        this.router = router;
        this.screenModel = screenModel;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The switch is on the ordinal, so the mapping depends on the enum's declaration order: 0
        // opens rules, 1 auth and 2 tops, and any other value opens nothing. replaceScreen swaps
        // out the current screen instead of adding one.
        switch (screenModel.screenType.ordinal()) {
            case 0:
                router.replaceScreen(Screens.RULES_SCREEN);
                break;
            case 1:
                router.replaceScreen(Screens.AUTH_SCREEN);
                break;
            case 2:
                router.replaceScreen(Screens.TOPS_SCREEN);
                break;
        }
    }
}
