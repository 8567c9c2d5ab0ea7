/*
 * Toothpick factory that builds a new CrashCounter on each createInstance call, in the scope it is
 * given, reporting false for every scope, singleton and releasable flag.
 */
package com.daltevo.lines98.service;

import toothpick.Factory;
import toothpick.Scope;

public final class CrashCounter__Factory implements Factory<CrashCounter> {
	@Override
	public CrashCounter createInstance(Scope scope) {
		return new CrashCounter();
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}
}
