/*
 * Bottom-sheet menu that offers new game, rules, share and sign-in entries and forwards taps to a
 * Callbacks listener. The constructor registers a presenter taken from the injection scope and a
 * view binding built by MenuBottomBindingFactory, tied to the view lifecycle. onViewCreated wires
 * throttled click handlers, and updateView switches between the signed-out and signed-in layouts
 * based on a FirebaseUser.
 */
package app.game.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwnerKt;

import com.daltevo.lines98.R;
import com.daltevo.lines98.presentation.presenter.MenuBottomPresenter;

import app.auth.BaseBottomSheetFragment;
import app.auth.Callbacks;
import app.auth.UpdateView;
import com.google.firebase.auth.FirebaseUser;
import by.kirich1409.viewbindingdelegate.ViewLifecycle;
import app.ui.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import ui.binding.MenuBottomBinding;
import by.kirich1409.viewbindingdelegate.ViewBindingUtils;

public final class MenuBottomFragment extends BaseBottomSheetFragment implements UpdateView {
    /**
     * Set by whoever shows the sheet; while it is null, every menu tap except close is silently
     * ignored.
     */
    public Callbacks listener;

    public final int layoutId = R.layout.fmt_menu_bottom;

    /**
     * Read through getValue with properties[1]; it is bound with ViewLifecycle.DESTROY_VIEW, so it
     * follows the fragment's view rather than the fragment itself.
     */
    public final ViewBindingProperty binding;

    public MenuBottomFragment() {
        // The lambda defers the scope lookup until the delegate asks for the presenter, so
        // scopeHolder's scope must be ready by then.
        Function0<MenuBottomPresenter> presenterFactory =
                () -> scopeHolder.getScope().getInstance(MenuBottomPresenter.class, null);
        MvpDelegate mvpDelegate = getMvpDelegate();
        // The tag is the presenter class name plus .presenter, and the delegate keys the presenter
        // by it.
        String presenterTag = MenuBottomPresenter.class.getName() + ".presenter";
        new MoxyKtxDelegate<>(mvpDelegate, presenterTag, presenterFactory);
        binding = ViewBindingUtils.viewBinding(this, new MenuBottomBindingFactory(), ViewLifecycle.DESTROY_VIEW);
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public void updateView(FirebaseUser viewModel) {
        final MenuBottomBinding viewBinding = (MenuBottomBinding) binding.getValue(this, properties[1]);
        TextView auth = viewBinding.menuAuth;
        // The two states exclude each other: with viewModel null only menuAuth shows; with a user,
        // authGroup and editName show, menuAuth hides and userLogin gets the display name.
        ViewUtils.setVisible(auth, viewModel == null);
        Group group = viewBinding.authGroup;
        ViewUtils.setVisible(group, viewModel != null);
        ImageView edit = viewBinding.editName;
        ViewUtils.setVisible(edit, viewModel != null);
        if (viewModel != null) {
            // getDisplayName can be null for accounts without a name, which leaves the TextView
            // empty.
            viewBinding.userLogin.setText(viewModel.getDisplayName());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final MenuBottomBinding viewBinding = (MenuBottomBinding) binding.getValue(this, properties[1]);

        // the last argument is a default-argument mask
        ViewUtils.throttleClicks(viewBinding.icClose, LifecycleOwnerKt.getLifecycleScope(this), 0L,
                () -> {
                    // Close only dismisses the sheet and never touches the listener.
                    dismiss();
                    return Unit.INSTANCE;
                }, 2);

        ViewUtils.throttleClicks(viewBinding.menuNewGame, LifecycleOwnerKt.getLifecycleScope(this), 0L,
                () -> {
                    if (listener != null) listener.onNewGameClick();
                    return Unit.INSTANCE;
                }, 2);

        ViewUtils.throttleClicks(viewBinding.menuRules, LifecycleOwnerKt.getLifecycleScope(this), 0L,
                () -> {
                    if (listener != null) listener.onRulesClick();
                    return Unit.INSTANCE;
                }, 2);

        ViewUtils.throttleClicks(viewBinding.menuShare, LifecycleOwnerKt.getLifecycleScope(this), 0L,
                () -> {
                    if (listener != null) listener.onShareClick();
                    return Unit.INSTANCE;
                }, 2);

        ViewUtils.throttleClicks(viewBinding.menuAuth, LifecycleOwnerKt.getLifecycleScope(this), 0L,
                () -> {
                    if (listener != null) listener.onAuthClick();
                    return Unit.INSTANCE;
                }, 2);

        ViewUtils.throttleClicks(viewBinding.editName, LifecycleOwnerKt.getLifecycleScope(this), 0L,
                () -> {
                    // editName reuses onAuthClick, so editing the name goes through the same
                    // callback as signing in.
                    if (listener != null) listener.onAuthClick();
                    return Unit.INSTANCE;
                }, 2);
    }

    /**
     * Property references for the presenter and binding delegates; index 1 is the one passed to
     * binding.getValue.
     */
    public static final KProperty[] properties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(MenuBottomFragment.class, "presenter", "getPresenter()Lcom/daltevo/lines98/presentation/presenter/MenuBottomPresenter;", 0)),
            Reflection.property1(new PropertyReference1Impl(MenuBottomFragment.class, "binding", "getBinding()Lcom/daltevo/lines98/databinding/FmtMenuBottomBinding;", 0))
    };
}
