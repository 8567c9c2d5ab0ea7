/*
 * Builds an AppPresenter for the Toothpick dependency-injection library by pulling its three
 * dependencies from the scope it is given. Every annotation query answers false, so the factory
 * asks for no singleton, releasable or scope binding, and each call makes a new presenter.
 */
package com.daltevo.lines98.presentation.presenter;

import android.content.Context;

import com.daltevo.lines98.domain.interactor.TopsInteractor;

import i8.GlobalRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class AppPresenter__Factory implements Factory<AppPresenter> {
  @Override
  public AppPresenter createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so every lookup runs in the caller's scope.
    scope = getTargetScope(scope);
    GlobalRouter globalRouter = scope.getInstance(GlobalRouter.class);
    Context context = scope.getInstance(Context.class);
    TopsInteractor topsInteractor = scope.getInstance(TopsInteractor.class);
    return new AppPresenter(globalRouter, context, topsInteractor);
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
