/*
 * Toothpick factory for ResourceProvider. It looks up the Context bound in the target scope and
 * passes it to the constructor. All flags are false, so each request yields a new ResourceProvider
 * over that same Context.
 */
package com.daltevo.lines98.di.provider;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ResourceProvider__Factory implements Factory<ResourceProvider> {
  @Override public ResourceProvider createInstance(Scope scope) {
    Scope scope$ = getTargetScope(scope);
    Context context = scope$.getInstance(Context.class);
    return new ResourceProvider(context);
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
