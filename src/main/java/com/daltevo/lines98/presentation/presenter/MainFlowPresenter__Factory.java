/*
 * Makes a MainFlowPresenter for Toothpick from the Router, ResourceProvider and GlobalRouter found
 * in the given scope. The annotation checks all answer false and the target scope is the one
 * passed in, so nothing is held as a singleton and each call returns a new presenter.
 */
package com.daltevo.lines98.presentation.presenter;

import com.daltevo.lines98.di.provider.ResourceProvider;

import i8.GlobalRouter;
import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class MainFlowPresenter__Factory implements Factory<MainFlowPresenter> {
  @Override
  public MainFlowPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Router router = scope.getInstance(Router.class);
    ResourceProvider resourceProvider = scope.getInstance(ResourceProvider.class);
    GlobalRouter globalRouter = scope.getInstance(GlobalRouter.class);
    // The order follows the MainFlowPresenter constructor: Router first, then ResourceProvider,
    // then GlobalRouter.
    return new MainFlowPresenter(router, resourceProvider, globalRouter);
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
