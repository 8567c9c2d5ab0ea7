/*
 * ScopeHolder checks a fragment's parent for this interface to find the parent scope's name.
 */
package di;

/**
 * A fragment whose Toothpick scope can be the parent of its child fragments' scopes.
 */
public interface ScopeNameProvider {
    String getScopeName();
}
