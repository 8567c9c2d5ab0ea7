package com.daltevo.lines98.presentation.presenter;

import ab.CoroutineScope;
import ab.j1_2;
import ab.n1_2;
import ab.o0_2;
import ab.u_2;

import d7.l_2;

import ga.d_2;
import ga.e_2;

import i8.Router;

import ja.f_2;

import moxy.MvpPresenter;

import app.auth.CommonView;

import qa.Function0;

/**
 * Base for presenters that navigate with a Router and run coroutines in their own context.
 */
public class BasePresenter<View extends CommonView> extends MvpPresenter<View> implements CoroutineScope {

    public final Router router;

    /**
     * Built once per presenter on first access. Invoke creates a new job each call, so no two
     * presenters share a context.
     */
    public final d_2 coroutineContextLazy = e_2.b(CoroutineContextProvider.INSTANCE);
    @Override
    public f_2 getCoroutineContext() {
        return (f_2)coroutineContextLazy.getValue();
    }

    public boolean initialized;

    public BasePresenter(Router router) {
        super();
        this.router = router;
    }

    @Override
    public void onDestroy() {
        l_2.b(this, null);
    }

    // Creates the presenter's coroutine context the first time it is needed
    public static final class CoroutineContextProvider extends ra.l_2 implements Function0 {
        public static final CoroutineContextProvider INSTANCE = new CoroutineContextProvider();

        public CoroutineContextProvider() {
            // Arity 0 matches the argument-free invoke below.
            super(0);
        }

        @Override
        public Object invoke() {
            u_2 job = z9.f_2.b(null, 1);
            o0_2 dispatchers = o0_2.a;
            n1_2 mainDispatcher = fb.l_2.a.P0();
            // Joins the new job with the main dispatcher into one context.
            return f_2.b_2.a_2.d((j1_2)job, mainDispatcher);
        }
    }
}
