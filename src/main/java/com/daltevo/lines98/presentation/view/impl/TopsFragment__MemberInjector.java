/*
 * Sets TopsFragment's firebaseAuth to the FirebaseAuth held in the scope; TopsFragment__Factory
 * calls it after construction.
 */
package com.daltevo.lines98.presentation.view.impl;

import com.google.firebase.auth.FirebaseAuth;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TopsFragment__MemberInjector implements MemberInjector<TopsFragment> {
  @Override public void inject(TopsFragment target, Scope scope) {
    target.firebaseAuth = scope.getInstance(FirebaseAuth.class);
  }
}
