/*
 * Creates a GamePresenter for Toothpick by resolving seven dependencies from the scope: resources,
 * the game and tops interactors, a game config, a crash counter, a context and the Router. They
 * are handed to the constructor in its parameter order. Every annotation query returns false and
 * getTargetScope returns its input, so nothing is cached and each call builds a new presenter from
 * what the passed scope provides.
 */
package com.daltevo.lines98.presentation.presenter;

import android.content.Context;

import com.daltevo.lines98.di.provider.ResourceProvider;
import com.daltevo.lines98.domain.interactor.GameInteractor;
import com.daltevo.lines98.domain.interactor.TopsInteractor;
import com.daltevo.lines98.service.CrashCounter;
import com.daltevo.lines98.service.GameConfig;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class GamePresenter__Factory implements Factory<GamePresenter> {
  @Override
  public GamePresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ResourceProvider resourceProvider = scope.getInstance(ResourceProvider.class);
    GameInteractor gameInteractor = scope.getInstance(GameInteractor.class);
    GameConfig gameConfig = scope.getInstance(GameConfig.class);
    Context context = scope.getInstance(Context.class);
    CrashCounter crashCounter = scope.getInstance(CrashCounter.class);
    TopsInteractor topsInteractor = scope.getInstance(TopsInteractor.class);
    Router router = scope.getInstance(Router.class);
    // The seven values are passed by position and must follow the GamePresenter constructor's
    // parameter order.
    return new GamePresenter(resourceProvider, gameInteractor, gameConfig, context, crashCounter, topsInteractor, router);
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
