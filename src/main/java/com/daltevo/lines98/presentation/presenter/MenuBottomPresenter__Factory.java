/*
 * Builds a MenuBottomPresenter for Toothpick from the Router and FirebaseAuth in the given scope.
 * With every annotation check false and the scope used as passed, it keeps no instance and makes a
 * new presenter on each call.
 */
package com.daltevo.lines98.presentation.presenter;

import com.google.firebase.auth.FirebaseAuth;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class MenuBottomPresenter__Factory implements Factory<MenuBottomPresenter> {
  @Override
  public MenuBottomPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Router router = scope.getInstance(Router.class);
    FirebaseAuth firebaseAuth = scope.getInstance(FirebaseAuth.class);
    // The Router comes first to match the constructor, which hands it to BasePresenter.
    return new MenuBottomPresenter(router, firebaseAuth);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
