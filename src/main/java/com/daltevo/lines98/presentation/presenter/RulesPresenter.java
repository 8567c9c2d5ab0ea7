/*
 * Passes the current Firebase user, or null if no one is signed in, to its view once, when the
 * view first attaches.
 */
package com.daltevo.lines98.presentation.presenter;

import com.google.firebase.auth.FirebaseAuth;

import i8.GlobalRouter;
import com.github.terrakok.cicerone.Router;

import app.auth.AltUpdateView;

import com.google.firebase.auth.FirebaseUser;

public final class RulesPresenter extends BasePresenter<AltUpdateView> {
    public final FirebaseAuth firebaseAuth;
    public final GlobalRouter globalRouter;

    public RulesPresenter(
            FirebaseAuth firebaseAuth,
            GlobalRouter globalRouter,
            Router router
    ) {
        super(router);

        this.firebaseAuth = firebaseAuth;
        this.globalRouter = globalRouter;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        FirebaseUser user = firebaseAuth.getCurrentUser();

        // The user is read only at first attach, so a later sign-in or sign-out is not pushed to
        // the view from here.
        getViewState().updateView(user);
    }

}
