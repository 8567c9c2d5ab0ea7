/*
 * Creates a FragmentGame with its no-argument constructor, then has FragmentGame__MemberInjector
 * fill its fields from the same scope. All annotation flags return false, and createInstance
 * returns a new fragment on each call.
 */
package com.daltevo.lines98.presentation.view.impl;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FragmentGame__Factory implements Factory<FragmentGame> {
  private MemberInjector<FragmentGame> memberInjector =
      new FragmentGame__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override public FragmentGame createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FragmentGame fragmentGame = new FragmentGame();
    // Injection runs after construction, so gameConfig is still unset while the constructor runs.
    memberInjector.inject(fragmentGame, targetScope);
    return fragmentGame;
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
