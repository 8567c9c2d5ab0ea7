/*
 * Toothpick factory that builds CellsMapper through its no-argument constructor and reads nothing
 * from the scope. Every annotation flag returns false, so Toothpick treats the class as unscoped,
 * not a singleton and not releasable.
 */
package com.daltevo.lines98.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CellsMapper__Factory implements Factory<CellsMapper> {
  @Override public CellsMapper createInstance(Scope scope) {
    return new CellsMapper();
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
