/*
 * Toothpick factory for CellsRepo. createInstance resolves the target scope, asks it for an
 * AppDatabaseNew and then a CellsMapper, and passes both to the constructor in that order.
 * getTargetScope returns the given scope unchanged. Every flag is false, so no scope, singleton or
 * release rule is attached to the class.
 */
package com.daltevo.lines98.data.repo;

import com.daltevo.lines98.data.db.AppDatabaseNew;
import com.daltevo.lines98.data.mapper.CellsMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CellsRepo__Factory implements Factory<CellsRepo> {
  @Override public CellsRepo createInstance(Scope scope) {
    Scope scope$ = getTargetScope(scope);
    AppDatabaseNew appDatabaseNew = scope$.getInstance(AppDatabaseNew.class);
    CellsMapper cellsMapper = scope$.getInstance(CellsMapper.class);
    return new CellsRepo(appDatabaseNew, cellsMapper);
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
