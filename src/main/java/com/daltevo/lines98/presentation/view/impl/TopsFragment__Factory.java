/*
 * Creates a TopsFragment with its no-argument constructor, then has TopsFragment__MemberInjector
 * fill its fields from the same scope. All annotation flags return false, and createInstance
 * returns a new fragment on each call.
 */
package com.daltevo.lines98.presentation.view.impl;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TopsFragment__Factory implements Factory<TopsFragment> {
  private MemberInjector<TopsFragment> memberInjector =
      new TopsFragment__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override public TopsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TopsFragment topsFragment = new TopsFragment();
    // Injection runs after construction, so firebaseAuth is still unset while the constructor
    // runs.
    memberInjector.inject(topsFragment, targetScope);
    return topsFragment;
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
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
