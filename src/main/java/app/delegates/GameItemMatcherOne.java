/*
 * Decides whether a delegate takes an adapter entry. It accepts exactly the entries that are Cell
 * instances and rejects null. The list and position do not affect the answer.
 */
package app.delegates;

import java.util.List;

import model.Cell;

public final class GameItemMatcherOne extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function3<Object, List<?>, Integer, Boolean> {
    public GameItemMatcherOne() {
        super(3);
    }

    @Override
    public Boolean invoke(Object obj, List<?> obj2, Integer obj3) {
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj2, "$noName_1");
        return obj instanceof Cell;
    }
}
