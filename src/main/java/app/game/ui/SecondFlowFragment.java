/*
 * Navigation host for a secondary flow: a toolbar whose back action and title icon are set by
 * callers, above a child container for nested screens. Its scope gets SecondFlowModule plus a
 * binding of SecondFlowArgs read from the fragment's arguments, and the presenter is resolved from
 * that scope. The view binding comes from SecondFlowBindingFactory, and onViewCreated applies top
 * insets to the container.
 */
package app.game.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.daltevo.lines98.R;
import com.daltevo.lines98.presentation.presenter.SecondFlowPresenter;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import app.auth.BaseNavigationFragment;
import app.auth.ErrorView;
import app.di.SecondFlowModule;
import by.kirich1409.viewbindingdelegate.ViewLifecycle;
import app.navigation.SecondFlowScreen;
import app.ui.TopInsetsApplier;
import app.ui.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import ui.binding.ListToolbarBinding;
import by.kirich1409.viewbindingdelegate.ViewBindingUtils;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.BindingExtensionKt;

public final class SecondFlowFragment extends BaseNavigationFragment implements ErrorView {
    public final int layoutId = R.layout.fmt_second_flow;

    /**
     * Id of the FragmentContainerView that getContainerId reports for child navigation.
     */
    public final int containerId = R.id.fragmentContainer;

    public SecondFlowFragment() {
        Function0<SecondFlowPresenter> presenterFactory =
                () -> getScope().getInstance(SecondFlowPresenter.class, null);
        MvpDelegate mvpDelegate = getMvpDelegate();
        String presenterTag = SecondFlowPresenter.class.getName() + ".presenter";
        new MoxyKtxDelegate<>(mvpDelegate, presenterTag, presenterFactory);
        binding = ViewBindingUtils.viewBinding(this, new SecondFlowBindingFactory(), ViewLifecycle.DESTROY_VIEW);
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public int getContainerId() {
        return containerId;
    }

    public final ViewBindingProperty binding;

    public final ListToolbarBinding getBinding() {
        // properties[1] is the binding property reference handed to the delegate.
        return (ListToolbarBinding) binding.getValue(this, properties[1]);
    }

    @Override
    public void installModules(Scope scope) {
        // SecondFlowModule is installed before the arguments module. The arguments module throws
        // IllegalStateException while it is being built if the fragment was created without a
        // DEFAULT_FRAGMENT_ARGUMENT parcelable.
        scope.installModules(
                new SecondFlowModule()
        );

        final Fragment fr = this;
        final Function1<Module, Unit> init = new SecondFlowModuleInit(fr);
        scope.installModules(BindingExtensionKt.module(init));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ConstraintLayout container = getBinding().container;
        ViewUtils.applyInsetsListener(container, TopInsetsApplier.INSTANCE);
    }

    public final void setBackClickListener(final Function0 callback) {
        // Goes through the binding, so this needs the view to exist; each call registers another
        // throttled handler on backButton.
        final ImageView backButton = getBinding().backButton;
        // the last argument is a default-argument mask
        ViewUtils.throttleClicks(backButton, LifecycleOwnerKt.getLifecycleScope(this), 0L,
                new BackClickWrapper(callback), 2);
    }

    public final void setIconResource(int iconResource) {
        getBinding().logoView.setImageResource(iconResource);
    }

    public final void showTitle(SecondFlowScreen type) {
        // Maps the enum ordinal to a title drawable: 0, 1 and 2 pick the how-to-play, auth and
        // leaders icons, and any other ordinal leaves the current icon unchanged.
        switch (type.ordinal()) {
            case 0: setIconResource(R.drawable.ic_title_how_to_play); break;
            case 1: setIconResource(R.drawable.ic_title_auth); break;
            case 2: setIconResource(R.drawable.ic_title_leaders); break;
        }
    }

    public static final KProperty[] properties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(SecondFlowFragment.class, "presenter", "getPresenter()Lcom/daltevo/lines98/presentation/presenter/SecondFlowPresenter;", 0)),
            Reflection.property1(new PropertyReference1Impl(SecondFlowFragment.class, "binding", "getBinding()Lcom/daltevo/lines98/databinding/FmtSecondFlowBinding;", 0))
    };
}
