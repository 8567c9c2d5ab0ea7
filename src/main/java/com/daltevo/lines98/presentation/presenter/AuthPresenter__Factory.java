/*
 * Builds an AuthPresenter through Toothpick by looking up its five dependencies in the given scope
 * and passing them to the constructor in the order it declares them. All annotation checks return
 * false, so no singleton, releasable or scope binding is requested and each call returns a new
 * presenter.
 */
package com.daltevo.lines98.presentation.presenter;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.daltevo.lines98.di.provider.ResourceProvider;

import i8.GlobalRouter;
import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthPresenter__Factory implements Factory<AuthPresenter> {
  @Override
  public AuthPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FirebaseAuth firebaseAuth = scope.getInstance(FirebaseAuth.class);
    ResourceProvider resourceProvider = scope.getInstance(ResourceProvider.class);
    GlobalRouter globalRouter = scope.getInstance(GlobalRouter.class);
    Context context = scope.getInstance(Context.class);
    Router router = scope.getInstance(Router.class);
    // The order matches the AuthPresenter constructor, whose last argument, the Router, is passed
    // on to BasePresenter.
    return new AuthPresenter(firebaseAuth, resourceProvider, globalRouter, context, router);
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
