/*
 * Coroutine body that starts collecting a flow inside the scope it is invoked with, and turns any
 * exception thrown while starting it into an error shown on the presenter's view. create and
 * invoke each build a fresh instance that carries the same flow and presenter, and store the scope
 * in p1. invokeSuspend reads that scope back, calls launchIn and returns Unit without suspending.
 */
package presenter.callbacks;

import com.daltevo.lines98.presentation.presenter.BaseFlowPresenter;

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
c = "com.daltevo.lines98.presentation.presenter.BaseFlowPresenter$launchWithoutProgress$1",
f = "BaseFlowPresenter.kt",
l = {},
m = "invokeSuspend")
public final class BaseFlowLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set to the coroutine scope by create or invoke; invokeSuspend casts it back, so it must be
    // set before the body runs.
    public Object p1;
    public final Flow<Object> $collector;
    public final BaseFlowPresenter<CommonView> presenter;

    public BaseFlowLaunchCoroutine(Flow<Object> collector, BaseFlowPresenter<CommonView> baseFlowPresenter, Continuation<? super BaseFlowLaunchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$collector = collector;
        this.presenter = baseFlowPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BaseFlowLaunchCoroutine baseFlowLaunchCoroutine = new BaseFlowLaunchCoroutine(this.$collector, this.presenter, continuation);
        baseFlowLaunchCoroutine.p1 = obj;
        return baseFlowLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BaseFlowLaunchCoroutine baseFlowLaunchCoroutine = new BaseFlowLaunchCoroutine(this.$collector, this.presenter, (Continuation) continuation);
        baseFlowLaunchCoroutine.p1 = (CoroutineScope) scope;
        return baseFlowLaunchCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.p1;
        try {
            // launchIn starts collection in a new coroutine of this scope and returns at once, so
            // the catch sees only errors raised while launching, not errors the flow emits later.
            FlowKt.launchIn(this.$collector, scope);
        } catch (Throwable th) {
            CommonView viewState = this.presenter.getViewState();
            String localizedMessage = th.getLocalizedMessage();
            // A throwable without a message is shown as an empty string rather than null.
            if (localizedMessage == null) {
                localizedMessage = "";
            }
            viewState.showError(localizedMessage);
        }
        return Unit.INSTANCE;
    }
}
