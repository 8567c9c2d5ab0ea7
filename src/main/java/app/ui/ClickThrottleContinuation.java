package app.ui;

import ga.t_2;

import ja.d_2;

import la.e_2;
import la.h_2;

import qa.a_2;
import qa.p_2;

import ra.w_2;

import y9.b_2;

@e_2(c = "com.daltevo.lines98.utils.ViewUtilsKt$clicks$2", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class ClickThrottleContinuation extends h_2 implements p_2 {
    // The same holder is passed to every copy made in c and j, so the last-click time survives
    // across clicks.
    public final w_2 $lastClick;
    public final long $intervalMillis;
    public final a_2<t_2> $onClick;

    public ClickThrottleContinuation(w_2 longRef, long intervalMillis, a_2<t_2> onClick, d_2<? super ClickThrottleContinuation> continuation) {
        super(2, (d_2) continuation);
        this.$lastClick = longRef;
        this.$intervalMillis = intervalMillis;
        this.$onClick = onClick;
    }

    @Override
    public final d_2<t_2> c(Object value, d_2<?> continuation) {
        return (d_2<t_2>) (d_2) new ClickThrottleContinuation(this.$lastClick, this.$intervalMillis, this.$onClick, (d_2) continuation);
    }

    @Override
    public Object j(Object value, Object completion) {
        t_2 unit = (t_2) value;
        d_2 continuation = (d_2) completion;
        ClickThrottleContinuation clickThrottleContinuation = new ClickThrottleContinuation(this.$lastClick, this.$intervalMillis, this.$onClick, continuation);
        t_2 unitValue = t_2.a;
        clickThrottleContinuation.m(unitValue);
        return unitValue;
    }

    @Override
    public final Object m(Object result) {
        b_2.h(result);
        // The comparison is strict. With a 500 ms interval and the last click at 1000, a click at
        // 1500 is dropped and one at 1501 runs.
        if (System.currentTimeMillis() - this.$lastClick.u > this.$intervalMillis) {
            this.$onClick.invoke();
            // Stamped after the action returns, and only for handled clicks, so dropped clicks
            // never extend the wait.
            this.$lastClick.u = System.currentTimeMillis();
        }
        return t_2.a;
    }
}
