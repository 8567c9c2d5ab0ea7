package presenter.callbacks;

import com.daltevo.lines98.presentation.presenter.BasePresenter;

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
 * Launches the collector flow in the given scope and reports any exception from the launch call to
 * the view state as an error message.
 */
@CoroutineDebugInfo(
c = "com.daltevo.lines98.presentation.presenter.BasePresenter$launchWithoutProgress$1",
f = "BasePresenter.kt",
l = {},
m = "invokeSuspend")
public final class BaseLaunchCoroutine extends SuspendBlock implements BinaryFunction {
    public Object p1;
    public final DataFlow<Object> $collector;
    public final BasePresenter<BaseView> presenter;

    public BaseLaunchCoroutine(DataFlow<Object> collector, BasePresenter<BaseView> basePresenter, Resumption<? super BaseLaunchCoroutine> continuation) {
        super(2, (Resumption) continuation);
        this.$collector = collector;
        this.presenter = basePresenter;
    }

    @Override
    public final Resumption create(Object obj, Resumption continuation) {
        BaseLaunchCoroutine baseLaunchCoroutine = new BaseLaunchCoroutine(this.$collector, this.presenter, continuation);
        // The scope passed to create is kept in p1 and cast to WorkScope in invokeSuspend.
        baseLaunchCoroutine.p1 = obj;
        return baseLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation works on its own new instance so that p1 belongs to that launch only.
        BaseLaunchCoroutine baseLaunchCoroutine = new BaseLaunchCoroutine(this.$collector, this.presenter, (Resumption) continuation);
        baseLaunchCoroutine.p1 = (WorkScope) scope;
        return baseLaunchCoroutine.invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in on resume is rethrown here.
        ResultChecks.throwOnFailure(obj);
        WorkScope scope = (WorkScope) this.p1;
        try {
            FlowLauncher.launchIn(this.$collector, scope);
        } catch (Throwable th) {
            BaseView viewState = this.presenter.getViewState();
            String localizedMessage = th.getLocalizedMessage();
            // A throwable without a localized message is shown as an empty string.
            if (localizedMessage == null) {
                localizedMessage = "";
            }
            viewState.showError(localizedMessage);
        }
        return VoidResult.INSTANCE;
    }
}
