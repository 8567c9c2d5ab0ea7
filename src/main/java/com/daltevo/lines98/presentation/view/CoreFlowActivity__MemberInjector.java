/*
 * Sets CoreFlowActivity's navigatorHolder to the NavigatorHolder held in the given scope, as the
 * injection in CoreFlowActivity.onCreate requires.
 */
package com.daltevo.lines98.presentation.view;

import com.github.terrakok.cicerone.NavigatorHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CoreFlowActivity__MemberInjector implements MemberInjector<CoreFlowActivity> {
  @Override public void inject(CoreFlowActivity target, Scope scope) {
    target.navigatorHolder = scope.getInstance(NavigatorHolder.class);
  }
}
