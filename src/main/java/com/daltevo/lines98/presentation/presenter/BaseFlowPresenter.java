/*
 * A Moxy presenter base that is also a coroutine scope and holds a GlobalRouter for subclasses.
 * Its coroutine context, a new Job plus the main dispatcher, is created lazily on first use by
 * CoroutineContextProvider. That Job is cancelled in onDestroy, so coroutines launched from the
 * presenter run on the main dispatcher and are cancelled when the presenter is destroyed.
 */
package com.daltevo.lines98.presentation.presenter;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import i8.GlobalRouter;

import kotlin.coroutines.CoroutineContext;

import moxy.MvpPresenter;

import app.auth.CommonView;

import kotlin.jvm.functions.Function0;

public class BaseFlowPresenter<View extends CommonView> extends MvpPresenter<View> implements CoroutineScope {

    public final GlobalRouter router;

    public final Lazy coroutineContextLazy = LazyKt.lazy(CoroutineContextProvider.INSTANCE);
    @Override
    public CoroutineContext getCoroutineContext() {
        return (CoroutineContext)coroutineContextLazy.getValue();
    }

    public BaseFlowPresenter(GlobalRouter router) {
        super();
        this.router = router;
    }

    @Override
    public void onDestroy() {
        // Cancels the Job in this scope's context, which cancels every child coroutine. Reading
        // the context here creates it if no coroutine has asked for it yet.
        CoroutineScopeKt.cancel(this, null);
    }

    // Creates the presenter's coroutine context the first time it is needed
    public static final class CoroutineContextProvider extends kotlin.jvm.internal.Lambda implements Function0 {
        public static final CoroutineContextProvider INSTANCE = new CoroutineContextProvider();

        public CoroutineContextProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            return ((Job)job).plus(mainDispatcher);
        }
    }
}
