package app.delegates;

import java.util.List;

import model.Cell;

public final class GameItemMatcherThree extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public GameItemMatcherThree() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
        return obj instanceof Cell;
    }
}
