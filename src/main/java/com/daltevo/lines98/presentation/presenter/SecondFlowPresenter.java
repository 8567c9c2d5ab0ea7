package com.daltevo.lines98.presentation.presenter;

import i8.Router;
import i8.RulesEventType;

import l8.ScreenModel;

import moxy.MvpPresenter;

import app.auth.ErrorView;

public final class SecondFlowPresenter extends MvpPresenter<ErrorView> {

    public final Router router;

    public final ScreenModel screenModel;

    public SecondFlowPresenter(Router router, ScreenModel screenModel) {
        super();

        this.router = router;
        this.screenModel = screenModel;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Depends on the declaration order of the screen type's constants. Reordering them changes
        // the target, and any ordinal above 2 navigates nowhere.
        switch (screenModel.screenType.ordinal()) {
            case 0:
                router.navigateTo(RulesEventType.RULES_SCREEN);
                break;
            case 1:
                router.navigateTo(RulesEventType.MENU_SCREEN);
                break;
            case 2:
                router.navigateTo(RulesEventType.ERROR_SCREEN);
                break;
        }
    }
}
