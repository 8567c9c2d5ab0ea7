/*
 * Makes a RulesPresenter for Toothpick from FirebaseAuth, GlobalRouter and the Router in the given
 * scope. Each annotation check returns false and getTargetScope returns the scope unchanged, so
 * each call yields a new presenter and none is kept.
 */
package com.daltevo.lines98.presentation.presenter;

import com.google.firebase.auth.FirebaseAuth;

import i8.GlobalRouter;
import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class RulesPresenter__Factory implements Factory<RulesPresenter> {
  @Override
  public RulesPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FirebaseAuth firebaseAuth = scope.getInstance(FirebaseAuth.class);
    GlobalRouter globalRouter = scope.getInstance(GlobalRouter.class);
    Router router = scope.getInstance(Router.class);
    // The Router comes last, as in the RulesPresenter constructor, which passes it to
    // BasePresenter.
    return new RulesPresenter(firebaseAuth, globalRouter, router);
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
