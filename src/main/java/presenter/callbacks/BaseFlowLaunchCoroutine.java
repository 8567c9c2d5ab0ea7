package presenter.callbacks;

import com.daltevo.lines98.presentation.presenter.BaseFlowPresenter;

import concurrency.WorkScope;

import continuations.Resumption;

import flows.DataFlow;

import functions.BinaryFunction;

import results.ResultChecks;

import shared.FlowLauncher;

import suspending.CoroutineDebugInfo;
import suspending.SuspendBlock;

import units.VoidResult;

import views.BaseView;

/**
 * Starts collecting the flow in the given scope. A failure thrown by the launch call is shown on
 * the view instead of being rethrown.
 */
@CoroutineDebugInfo(
c = "com.daltevo.lines98.presentation.presenter.BaseFlowPresenter$launchWithoutProgress$1",
f = "BaseFlowPresenter.kt",
l = {},
m = "invokeSuspend")
public final class BaseFlowLaunchCoroutine extends SuspendBlock implements BinaryFunction {
    public Object p1;
    public final DataFlow<Object> $collector;
    public final BaseFlowPresenter<BaseView> presenter;

    public BaseFlowLaunchCoroutine(DataFlow<Object> collector, BaseFlowPresenter<BaseView> baseFlowPresenter, Resumption<? super BaseFlowLaunchCoroutine> continuation) {
        super(2, (Resumption) continuation);
        this.$collector = collector;
        this.presenter = baseFlowPresenter;
    }

    @Override
    public final Resumption create(Object obj, Resumption continuation) {
        BaseFlowLaunchCoroutine baseFlowLaunchCoroutine = new BaseFlowLaunchCoroutine(this.$collector, this.presenter, continuation);
        // p1 carries the scope argument into invokeSuspend.
        baseFlowLaunchCoroutine.p1 = obj;
        return baseFlowLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is built for each call, so p1 is never shared between launches.
        BaseFlowLaunchCoroutine baseFlowLaunchCoroutine = new BaseFlowLaunchCoroutine(this.$collector, this.presenter, (Resumption) continuation);
        baseFlowLaunchCoroutine.p1 = (WorkScope) scope;
        return baseFlowLaunchCoroutine.invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any work starts.
        ResultChecks.throwOnFailure(obj);
        WorkScope scope = (WorkScope) this.p1;
        try {
            // Only exceptions thrown by the launch call itself are caught here.
            FlowLauncher.launchIn(this.$collector, scope);
        } catch (Throwable th) {
            BaseView viewState = this.presenter.getViewState();
            String localizedMessage = th.getLocalizedMessage();
            // A null message becomes an empty string, so showError always receives a non-null
            // value.
            if (localizedMessage == null) {
                localizedMessage = "";
            }
            viewState.showError(localizedMessage);
        }
        return VoidResult.INSTANCE;
    }
}
