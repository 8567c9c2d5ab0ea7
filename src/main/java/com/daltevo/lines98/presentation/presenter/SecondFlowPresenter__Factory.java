/*
 * Builds a SecondFlowPresenter for Toothpick from the Router and the SecondFlowArgs in the given
 * scope. Every annotation check is false and the scope is used as passed, so each call returns a
 * new presenter.
 */
package com.daltevo.lines98.presentation.presenter;

import com.github.terrakok.cicerone.Router;

import app.navigation.SecondFlowArgs;

import toothpick.Factory;
import toothpick.Scope;

public final class SecondFlowPresenter__Factory implements Factory<SecondFlowPresenter> {
  @Override
  public SecondFlowPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Router router = scope.getInstance(Router.class);
    // The scope must hold a SecondFlowArgs binding, since its screen type decides which screen the
    // presenter opens.
    SecondFlowArgs screenModel = scope.getInstance(SecondFlowArgs.class);
    return new SecondFlowPresenter(router, screenModel);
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
