/*
 * Shows the list of tops: when a view first attaches, the presenter takes the DAO's query for all
 * tops, numbers each emitted list by position and passes it to displayTops on the view state. The
 * work runs in a coroutine launched in the presenter's own scope, so it lasts as long as that
 * scope.
 */
package com.daltevo.lines98.presentation.presenter;

import com.daltevo.lines98.domain.interactor.TopsInteractor;
import com.daltevo.lines98.pojo.Top;

import presenter.callbacks.BaseLaunchCoroutine;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.auth.TopsView;

import i8.GlobalRouter;
import com.github.terrakok.cicerone.Router;

import util.FlowLauncher;

public final class TopsPresenter extends BasePresenter<TopsView> {

    public final TopsInteractor interactor;
    public final GlobalRouter globalRouter;

    /**
     * Moxy calls this on the first attach of a view only, so reattaching views does not create a
     * second subscription.
     */
    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The DAO's getAll result, read through the interactor's repository, goes through
        // FlowLauncher.launchFlow to become the source flow.
        Flow flow = FlowLauncher.launchFlow(interactor.getTopsRepo().database.topDao().getAll());

        // Numbers every emitted list of tops by position and shows it
        final class ShowTops extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Holds the list for one emission; invoke or create sets it before invokeSuspend reads
             * it.
             */
            public Object tops;

            public ShowTops(Continuation<? super ShowTops> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public Object invoke(Object value, Object completion) {
                // Each call builds a fresh instance, stores the list and runs the body at once
                // with Unit, so no two emissions share state.
                ShowTops lambda = new ShowTops((Continuation) completion);
                lambda.tops = (List) value;
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                ShowTops lambda = new ShowTops((Continuation) completion);
                lambda.tops = value;
                return (Continuation<Unit>) (Continuation) lambda;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if result is a failure; with the Unit passed by invoke it does nothing.
                ResultKt.throwOnFailure(result);
                List<Top> items = (List<Top>) this.tops;
                int i = 0;
                // Ids are overwritten in list order from zero: a list of three tops gets 0, 1 and
                // 2, and an empty list is shown as empty.
                for (Top item : items) item.setId(i++);
                TopsPresenter.this.getViewState().displayTops(items);
                return Unit.INSTANCE;
            }
        }

        // Instance with no completion, used only as the onEach action; onEach calls invoke once
        // for each emitted list.
        ShowTops showTops = new ShowTops(null);
        Flow topsFlow = FlowKt.onEach(flow, showTops);
        // BaseLaunchCoroutine gets the decorated flow and this presenter, and runs with the
        // default context and start.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BaseLaunchCoroutine(topsFlow, (BasePresenter) this, null));
    }

    public TopsPresenter(TopsInteractor topsInteractor, GlobalRouter globalRouter, Router router) {
        super(router);
        interactor = topsInteractor;
        this.globalRouter = globalRouter;
    }
}
