/*
 * Toothpick factory that builds AppActivity. createInstance calls the no-argument constructor,
 * then runs AppActivity__MemberInjector with the scope from getTargetScope, which returns the
 * given scope unchanged. Every annotation query answers false, and each call constructs a new
 * activity.
 */
package com.daltevo.lines98;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppActivity__Factory implements Factory<AppActivity> {
  private MemberInjector<AppActivity> memberInjector = new AppActivity__MemberInjector();

  @Override public AppActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppActivity appActivity = new AppActivity();
    memberInjector.inject(appActivity, targetScope);
    return appActivity;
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
