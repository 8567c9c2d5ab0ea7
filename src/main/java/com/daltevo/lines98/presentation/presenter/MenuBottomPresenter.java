/*
 * Hands the signed-in Firebase user to its view once, when the view first attaches.
 */
package com.daltevo.lines98.presentation.presenter;

import com.google.firebase.auth.FirebaseAuth;

import com.github.terrakok.cicerone.Router;

import app.auth.UpdateView;

import com.google.firebase.auth.FirebaseUser;

public final class MenuBottomPresenter extends BasePresenter<UpdateView> {
    public final FirebaseAuth firebaseAuth;

    public MenuBottomPresenter(
            Router router,
            FirebaseAuth firebaseAuth
    ) {
        super(router);

        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        FirebaseUser user = firebaseAuth.getCurrentUser();

        // The user is null when nobody is signed in, and that null is passed on as is, so the view
        // must accept it.
        getViewState().updateView(user);
    }
}
