/*
 * Fills AppActivity's injected fields from a Toothpick scope. The CoreFlowActivity injector runs
 * first, so base-class fields are set before gameConfig is fetched from the same scope as a
 * GameConfig instance.
 */
package com.daltevo.lines98;

import com.daltevo.lines98.presentation.view.CoreFlowActivity;
import com.daltevo.lines98.presentation.view.CoreFlowActivity__MemberInjector;
import com.daltevo.lines98.service.GameConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppActivity__MemberInjector implements MemberInjector<AppActivity> {
  private MemberInjector<CoreFlowActivity> superMemberInjector = new CoreFlowActivity__MemberInjector();

  @Override public void inject(AppActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.gameConfig = (GameConfig) scope.getInstance(GameConfig.class);
  }
}
