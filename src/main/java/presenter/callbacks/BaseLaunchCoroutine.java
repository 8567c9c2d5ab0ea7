/*
 * Runs a flow inside the scope a coroutine builder hands it, and reports a failure to launch as an
 * error message on the presenter's view. Both create and invoke copy the flow and presenter into a
 * new instance and put the scope in p1 before the body runs. The body does not suspend and
 * completes with Unit.
 */
package presenter.callbacks;

import com.daltevo.lines98.presentation.presenter.BasePresenter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.auth.CommonView;

@DebugMetadata(
c = "com.daltevo.lines98.presentation.presenter.BasePresenter$launchWithoutProgress$1",
f = "BasePresenter.kt",
l = {},
m = "invokeSuspend")
public final class BaseLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p1;
    public final Flow<Object> $collector;
    public final BasePresenter<CommonView> presenter;

    public BaseLaunchCoroutine(Flow<Object> collector, BasePresenter<CommonView> basePresenter, Continuation<? super BaseLaunchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$collector = collector;
        this.presenter = basePresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BaseLaunchCoroutine baseLaunchCoroutine = new BaseLaunchCoroutine(this.$collector, this.presenter, continuation);
        baseLaunchCoroutine.p1 = obj;
        return baseLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke does not go through create; it builds the instance itself and runs the body
        // directly with the given continuation.
        BaseLaunchCoroutine baseLaunchCoroutine = new BaseLaunchCoroutine(this.$collector, this.presenter, (Continuation) continuation);
        baseLaunchCoroutine.p1 = (CoroutineScope) scope;
        return baseLaunchCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.p1;
        try {
            // Collection runs in its own launched job, so only exceptions thrown by launchIn
            // itself reach the catch below.
            FlowKt.launchIn(this.$collector, scope);
        } catch (Throwable th) {
            CommonView viewState = this.presenter.getViewState();
            String localizedMessage = th.getLocalizedMessage();
            // Null messages become an empty string, so showError always receives a string.
            if (localizedMessage == null) {
                localizedMessage = "";
            }
            viewState.showError(localizedMessage);
        }
        return Unit.INSTANCE;
    }
}
