/*
 * Drives the main flow by resetting its Router to the main screen when a view first attaches.
 * ResourceProvider and GlobalRouter are only stored.
 */
package com.daltevo.lines98.presentation.presenter;

import com.daltevo.lines98.di.provider.ResourceProvider;

import i8.GlobalRouter;
import navigation.Screens;
import com.github.terrakok.cicerone.Router;

import moxy.MvpPresenter;

import app.auth.MenuView;

public final class MainFlowPresenter extends MvpPresenter<MenuView> {
    public final Router router;
    public final ResourceProvider resourceProvider;
    public final GlobalRouter globalRouter;

    public MainFlowPresenter(Router router, ResourceProvider resourceProvider, GlobalRouter globalRouter) {
        super();

        this.router = router;
        this.resourceProvider = resourceProvider;
        this.globalRouter = globalRouter;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // newRootScreen clears the Router's back stack and shows MAIN_SCREEN as the new root.
        router.newRootScreen(Screens.MAIN_SCREEN);
    }
}
