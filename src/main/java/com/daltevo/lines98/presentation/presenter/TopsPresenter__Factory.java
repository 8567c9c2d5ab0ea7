/*
 * Builds a TopsPresenter by taking its TopsInteractor, GlobalRouter and Router from the scope and
 * passing them to the constructor. Every annotation flag returns false, so the factory declares no
 * scope, singleton or releasable behavior, and each call constructs a new presenter.
 */
package com.daltevo.lines98.presentation.presenter;

import com.daltevo.lines98.domain.interactor.TopsInteractor;

import i8.GlobalRouter;
import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class TopsPresenter__Factory implements Factory<TopsPresenter> {
  @Override public TopsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new TopsPresenter(
        targetScope.getInstance(TopsInteractor.class),
        targetScope.getInstance(GlobalRouter.class),
        targetScope.getInstance(Router.class)
    );
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  /**
   * Returns the scope it is given, so the dependencies come from the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
