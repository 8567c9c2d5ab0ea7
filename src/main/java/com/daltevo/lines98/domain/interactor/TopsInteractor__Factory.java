/*
 * Toothpick factory for TopsInteractor. createInstance fetches TopsRepo, FirebaseFirestore,
 * FirebaseAuth and HttpClient from the target scope and passes them to the constructor in that
 * order. The Firebase objects and the client come from whatever the scope binds to those types,
 * and HttpProvider builds such a client. Every flag is false, so the interactor is not cached.
 */
package com.daltevo.lines98.domain.interactor;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.daltevo.lines98.data.repo.TopsRepo;

import io.ktor.client.HttpClient;

import toothpick.Factory;
import toothpick.Scope;

public final class TopsInteractor__Factory implements Factory<TopsInteractor> {
  @Override public TopsInteractor createInstance(Scope scope) {
    Scope scope$ = getTargetScope(scope);
    TopsRepo topsRepo = scope$.getInstance(TopsRepo.class);
    FirebaseFirestore firebaseFirestore = scope$.getInstance(FirebaseFirestore.class);
    FirebaseAuth firebaseAuth = scope$.getInstance(FirebaseAuth.class);
    HttpClient client = scope$.getInstance(HttpClient.class);
    return new TopsInteractor(topsRepo, firebaseFirestore, firebaseAuth, client);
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
