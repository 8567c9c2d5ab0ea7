/*
 * Coroutine step run for each click emitted by a flow. It invokes the click action only when more
 * than the interval has passed since the last handled click. The time of the last handled click
 * lives in a shared LongRef, so every instance created from one another sees the same state.
 */
package app.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import kotlin.ResultKt;

@DebugMetadata(c = "com.daltevo.lines98.utils.ViewUtilsKt$clicks$2", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class ClickThrottleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Shared with the instances made by create and invoke, and written here after each handled
    // click; the throttle depends on this being one object.
    public final Ref.LongRef $lastClick;
    public final long $intervalMillis;
    public final Function0<Unit> $onClick;

    public ClickThrottleContinuation(Ref.LongRef longRef, long intervalMillis, Function0<Unit> onClick, Continuation<? super ClickThrottleContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$lastClick = longRef;
        this.$intervalMillis = intervalMillis;
        this.$onClick = onClick;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClickThrottleContinuation(this.$lastClick, this.$intervalMillis, this.$onClick, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Unit unit = (Unit) value;
        Continuation continuation = (Continuation) completion;
        // A fresh instance is built for each value, but it shares the same LongRef, interval and
        // action, so throttling state carries over.
        ClickThrottleContinuation clickThrottleContinuation = new ClickThrottleContinuation(this.$lastClick, this.$intervalMillis, this.$onClick, continuation);
        Unit unitValue = Unit.INSTANCE;
        clickThrottleContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Example with interval 500 and last click at 1000: a click at 1400 is 400 ms later and is
        // skipped; one at 1600 is 600 ms later and runs.
        if (System.currentTimeMillis() - this.$lastClick.element > this.$intervalMillis) {
            this.$onClick.invoke();
            // The time is read after the action returns, so the interval counts from the end of
            // the handled click.
            this.$lastClick.element = System.currentTimeMillis();
        }
        return Unit.INSTANCE;
    }
}
