/*
 * Sets FragmentGame's gameConfig to the GameConfig held in the scope; FragmentGame__Factory calls
 * it after construction.
 */
package com.daltevo.lines98.presentation.view.impl;

import com.daltevo.lines98.service.GameConfig;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FragmentGame__MemberInjector implements MemberInjector<FragmentGame> {
  @Override public void inject(FragmentGame target, Scope scope) {
    target.gameConfig = scope.getInstance(GameConfig.class);
  }
}
