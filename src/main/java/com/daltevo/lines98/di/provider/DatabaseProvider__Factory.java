/*
 * Toothpick factory for DatabaseProvider. It relies on a Context binding in the target scope and
 * passes that Context to the constructor. Every flag is false, so the provider is neither scoped
 * nor cached as a singleton.
 */
package com.daltevo.lines98.di.provider;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class DatabaseProvider__Factory implements Factory<DatabaseProvider> {
  @Override public DatabaseProvider createInstance(Scope scope) {
    Scope scope$ = getTargetScope(scope);
    Context context = scope$.getInstance(Context.class);
    return new DatabaseProvider(context);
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
