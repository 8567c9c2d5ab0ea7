package app.delegates;

import com.daltevo.lines98.pojo.Top;

import java.util.List;

public final class TopItemMatcher extends ra.l_2 implements qa.q_2 {
    public TopItemMatcher() {
        super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        ((Number) obj3).intValue();
        i5.e_2.g((List) obj2, "$noName_1");
        return obj instanceof Top;
    }
}
