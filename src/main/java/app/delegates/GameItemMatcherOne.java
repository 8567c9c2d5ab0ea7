package app.delegates;

import java.util.List;

import model.Cell;

public final class GameItemMatcherOne extends ra.l_2 implements qa.q_2 {
    public GameItemMatcherOne() {
        super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        ((Number) obj3).intValue();
        i5.e_2.g((List) obj2, "$noName_1");
        return obj instanceof Cell;
    }
}
