/*
 * Hosts the app's main screen on top of CoreFlowActivity and shows or hides the consent dialog
 * when asked through ConsentView. The constructor fixes the layout, container and navigation bar
 * color resource ids. It also builds a Moxy delegate whose PresenterProvider reads AppPresenter
 * from the activity's Toothpick scope when invoked, and sets up view binding through
 * ActivityViewBinder. gameConfig is filled in by AppActivity__MemberInjector, and in onCreate it
 * receives this activity.
 */
package com.daltevo.lines98;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import callbacks.OkClickListener;

import com.daltevo.lines98.presentation.presenter.AppPresenter;
import com.daltevo.lines98.presentation.view.CoreFlowActivity;
import com.daltevo.lines98.service.GameConfig;

import java.util.Objects;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import toothpick.Scope;

import app.auth.ConsentView;

import kotlin.reflect.KProperty;

public final class AppActivity extends CoreFlowActivity implements ConsentView {
    /**
     * Reflective handles for the delegated properties, in order: presenter at index 0 and binding
     * at index 1.
     */
    public static final KProperty[] delegatedProperties;
    public GameConfig gameConfig;
    public Dialog permissionDialog;
    public final int backgroundColorRes;
    public final int layoutRes;
    public final int containerId;
    public final MoxyKtxDelegate presenter;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl presenterProperty = new PropertyReference1Impl(AppActivity.class, "presenter",
                "getPresenter()Lcom/daltevo/lines98/presentation/presenter/AppPresenter;", 0);
        ReflectionFactory factory = new ReflectionFactory();
        Objects.requireNonNull(factory);
        properties[0] = presenterProperty;
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AppActivity.class, "binding",
                "getBinding()Lcom/daltevo/lines98/databinding/ActivityMainBinding;", 0);
        Objects.requireNonNull(factory);
        properties[1] = bindingProperty;
        delegatedProperties = properties;
    }

    public AppActivity() {
        backgroundColorRes = R.color.white_50;
        layoutRes = R.layout.activity_main;
        containerId = R.id.mainContainer;
        // Resolves the presenter from the activity scope
        final class PresenterProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // The scope is read when the provider is invoked, not at construction, so asking
                // for the presenter before scope is assigned throws
                // UninitializedPropertyAccessException.
                Scope scope = AppActivity.this.scope;
                if (scope == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scope");
                    throw null;
                }
                return (AppPresenter) scope.getInstance(AppPresenter.class, null);
            }

            public PresenterProvider() {
                super(0);
            }
        }
        PresenterProvider presenterProvider = new PresenterProvider();
        MvpDelegate mvpDelegate = getMvpDelegate();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mvpDelegate, "mvpDelegate");
        // The tag is the presenter class name plus ".presenter", e.g.
        // "com.daltevo.lines98.presentation.presenter.AppPresenter.presenter".
        String tag = AppPresenter.class.getName() + ".presenter";
        presenter = new MoxyKtxDelegate<>(mvpDelegate, tag, presenterProvider);
        by.kirich1409.viewbindingdelegate.ViewLifecycle onViewDestroyed = by.kirich1409.viewbindingdelegate.ViewLifecycle.DESTROY_VIEW;
        ActivityViewBinder viewBinder = new ActivityViewBinder();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onViewDestroyed, "onViewDestroyed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
        by.kirich1409.viewbindingdelegate.ViewBindingUtils.viewBinding(this, viewBinder, onViewDestroyed);
    }

    @Override
    public void isConsentDialogShown(boolean isShown) {
        // Each true call builds a new Dialog and stores it in permissionDialog; a false call
        // dismisses whichever dialog was stored last, if there is one.
        if (isShown) {
            Dialog dialog = new Dialog(this);
            this.permissionDialog = dialog;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_permission);
            // Touches outside the dialog leave it open; the OK button's OkClickListener receives
            // this activity.
            dialog.setCanceledOnTouchOutside(false);
            View view = dialog.findViewById(R.id.buttonOk);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.buttonOk)");
            ((TextView) view).setOnClickListener(new OkClickListener(this));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
            Window backgroundWindow = dialog.getWindow();
            if (backgroundWindow != null) {
                // A transparent window background lets the dialog_permission layout draw its own
                // background instead of the dialog window's.
                backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.show();
        } else {
            Dialog dialog = this.permissionDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public int getContainerId() {
        return containerId;
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public int getNavigationBarColor() {
        // Returns a color resource id (R.color.white_50), not an ARGB value, so callers have to
        // resolve it.
        return backgroundColorRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android applies a theme only to views inflated after setTheme, so this call comes before
        // super.onCreate.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // gameConfig has to be injected by this point; if it is still null, this line throws
        // NullPointerException.
        gameConfig.activity = this;
    }

    @Override
    public void onDestroy() {
        // The consent dialog's window goes with this activity; a recreated one shows its own.
        isConsentDialogShown(false);
        super.onDestroy();
    }
}
