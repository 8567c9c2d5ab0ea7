/*
 * Toothpick factory for HttpProvider, which has a no-argument constructor, so nothing is read from
 * the scope. Every flag is false, so the provider is neither scoped nor a singleton.
 */
package com.daltevo.lines98.di.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class HttpProvider__Factory implements Factory<HttpProvider> {
  @Override public HttpProvider createInstance(Scope scope) {
    return new HttpProvider();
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
