/*
 * Toothpick factory for GameInteractor. createInstance resolves CellsRepo, ResourceProvider and
 * CrashCounter from the target scope and passes them to the constructor in that order. Unless the
 * scope binds it otherwise, CellsRepo comes from its own factory, which pulls AppDatabaseNew and
 * CellsMapper from the same scope. With every flag false, a new interactor is built for each
 * request.
 */
package com.daltevo.lines98.domain.interactor;

import com.daltevo.lines98.data.repo.CellsRepo;
import com.daltevo.lines98.di.provider.ResourceProvider;
import com.daltevo.lines98.service.CrashCounter;

import toothpick.Factory;
import toothpick.Scope;

public final class GameInteractor__Factory implements Factory<GameInteractor> {
  @Override public GameInteractor createInstance(Scope scope) {
    Scope scope$ = getTargetScope(scope);
    CellsRepo cellsRepo = scope$.getInstance(CellsRepo.class);
    ResourceProvider resourceProvider = scope$.getInstance(ResourceProvider.class);
    CrashCounter crashCounter = scope$.getInstance(CrashCounter.class);
    return new GameInteractor(cellsRepo, resourceProvider, crashCounter);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
