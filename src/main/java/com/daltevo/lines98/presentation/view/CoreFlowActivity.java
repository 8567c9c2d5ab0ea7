/*
 * Base activity for the app's screens: subclasses give the layout, the fragment container and the
 * navigation bar color. onCreate draws the window behind the navigation bar, opens the Toothpick
 * scopes and injects navigatorHolder, then inflates the layout. It also keeps the container's own
 * padding for the insets listener. The Cicerone navigator is attached when fragments resume and
 * removed on pause, and back presses go first to a dialog fragment in the container.
 */
package com.daltevo.lines98.presentation.view;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import di.ApplicationModule;
import di.NavigationModule;
import di.PresenterModule;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import moxy.MvpAppCompatActivity;
import moxy.viewstate.strategy.alias.OneExecution;

import app.auth.BaseDialogFragment;
import app.auth.CommonView;
import app.auth.InitialPaddingListener;

import com.github.terrakok.cicerone.NavigatorHolder;

import com.github.terrakok.cicerone.androidx.AppNavigator;

import toothpick.Scope;
import toothpick.ktp.KTP;

public abstract class CoreFlowActivity extends MvpAppCompatActivity implements CommonView {

    public static final int NO_ID = 0;

    public NavigatorHolder navigatorHolder;

    public Scope scope;

    /**
     * Built on first use in onResumeFragments. By then the layout is set, so the container id
     * refers to an inflated view.
     */
    public final Lazy<AppNavigator> navigator = LazyKt.lazy(new Function0<AppNavigator>() {
        @Override
        public AppNavigator invoke() {
            int container = getContainerId();
            FragmentManager fragmentManager = getSupportFragmentManager();
            return new AppNavigator(CoreFlowActivity.this, container, fragmentManager);
        }
    });

    public abstract int getLayoutId();

    public abstract int getContainerId();

    /**
     * Color resource id, resolved through ContextCompat.getColor on API 26 and above.
     */
    public abstract int getNavigationBarColor();

    /**
     * Ignored here; OneExecution makes Moxy run the command once instead of replaying it to a
     * reattached view.
     */
    @OneExecution
    @Override
    public void showError(String error) {
    }

    @OneExecution
    @Override
    public void showExitToast() {
    }

    @Override
    public void displayProgressBar(boolean visible) {
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentById(getContainerId());
        BaseDialogFragment dialog = null;
        // Only a BaseDialogFragment in the container gets the back press; any other fragment, or
        // none, falls back to the default behavior.
        if (fragment instanceof BaseDialogFragment)
            dialog = (BaseDialogFragment) fragment;
        if (dialog == null)
            super.onBackPressed();
        else dialog.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window window = this.getWindow();
        // Lays content out as if the navigation bar were hidden, so it draws behind the bar and
        // relies on the insets listener below.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            window.setNavigationBarColor(ContextCompat.getColor(window.getContext(), getNavigationBarColor()));
        }

        // Opens APPLICATION_SCOPE as a child of APPLICATION_ROOT_SCOPE and returns it. The modules
        // are installed and navigatorHolder injected before super.onCreate runs.
        scope = KTP.INSTANCE.openScopes("APPLICATION_ROOT_SCOPE", "APPLICATION_SCOPE");
        scope.installModules(
                new ApplicationModule(),
                new NavigationModule(),
                new PresenterModule()
        ).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The container id must exist in the inflated layout, or the padding reads fail.
        View container = findViewById(getContainerId());
        // Captures the padding before any insets, so InitialPaddingListener gets the original
        // values each time insets are applied.
        Rect initialPadding = new Rect(container.getPaddingLeft(), container.getPaddingTop(),
                container.getPaddingRight(), container.getPaddingBottom());
        container.setOnApplyWindowInsetsListener(new InitialPaddingListener(initialPadding));
    }

    @Override
    public void onPause() {
        // Without a navigator, Cicerone holds router commands instead of running them on a paused
        // activity.
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        navigatorHolder.setNavigator(navigator.getValue());
    }
}
