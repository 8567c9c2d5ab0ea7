/*
 * Toothpick factory for TopsRepo. It fetches AppDatabaseNew from the target scope, which is the
 * scope passed in, and hands it to the constructor. All five annotation flags are false, so the
 * class is unscoped and not a singleton.
 */
package com.daltevo.lines98.data.repo;

import com.daltevo.lines98.data.db.AppDatabaseNew;

import toothpick.Factory;
import toothpick.Scope;

public final class TopsRepo__Factory implements Factory<TopsRepo> {
  @Override public TopsRepo createInstance(Scope scope) {
    Scope scope$ = getTargetScope(scope);
    AppDatabaseNew appDatabaseNew = scope$.getInstance(AppDatabaseNew.class);
    return new TopsRepo(appDatabaseNew);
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
