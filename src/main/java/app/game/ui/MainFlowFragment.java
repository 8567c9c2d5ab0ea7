/*
 * Hosts the main screen shell: a toolbar with menu and rating buttons above a container for child
 * screens. MainFlowPresenter is obtained from the fragment's dependency scope through an MVP
 * delegate. The view binding is built from the inflated view and tied to the view's lifetime.
 * onViewCreated wires insets and throttled button clicks. The menu click goes through the
 * presenter's view state to showMenuDialog, which opens a bottom sheet whose four callbacks open
 * the auth or rules screens, launch sharing, or restart the game in the active child. All
 * navigation goes through the presenter's global router.
 */
package app.game.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;

import com.daltevo.lines98.R;
import com.daltevo.lines98.presentation.presenter.MainFlowPresenter;
import com.daltevo.lines98.presentation.view.impl.FragmentGame;

import kotlin.Unit;

import ui.binding.ToolbarContainerBinding;

import extensions.ActivityUtils;
import extensions.FragmentTags;

import app.navigation.SecondFlowArgs;
import app.navigation.SecondFlowScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import intents.ShareIntentCreator;

import java.util.Objects;

import by.kirich1409.viewbindingdelegate.ViewLifecycle;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import i8.GlobalRouter;
import navigation.Screens;

import kotlin.reflect.KProperty;

import com.github.terrakok.cicerone.androidx.ActivityScreen;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import scopes.LifecycleScopes;

import util.BundleFactory;
import by.kirich1409.viewbindingdelegate.ViewBindingUtils;

import app.auth.BaseNavigationFragment;
import app.auth.Callbacks;
import app.auth.MenuView;

import app.ui.TopInsetsApplier;
import app.ui.ViewUtils;

public final class MainFlowFragment extends BaseNavigationFragment implements MenuView {
    /**
     * Property references for the two delegated values, index 0 for the presenter and 1 for the
     * binding; each delegate's getValue receives the matching entry.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Looked up directly by id in onViewCreated, outside the binding, and null until then.
     */
    public ImageView stepBackButton;
    /**
     * The layout resource and child container id are reported to BaseNavigationFragment through
     * getLayoutRes and getContainerId.
     */
    public final int layoutRes;
    public final int containerId;
    public final MoxyKtxDelegate presenterDelegate;
    /**
     * Created with ViewLifecycle.DESTROY_VIEW in the constructor, so the binding is tied to the
     * fragment's current view rather than to the fragment itself.
     */
    public final ViewBindingProperty bindingDelegate;

    static {
        // Built once when the class loads; the order here fixes the indices used by getPresenter
        // and onViewCreated.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl presenterProperty = new PropertyReference1Impl(MainFlowFragment.class, "presenter",
                "getPresenter()Lcom/daltevo/lines98/presentation/presenter/MainFlowPresenter;", 0);
        ReflectionFactory factory = new ReflectionFactory();
        Objects.requireNonNull(factory);
        properties[0] = presenterProperty;
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MainFlowFragment.class, "binding",
                "getBinding()Lcom/daltevo/lines98/databinding/FmtMainFlowBinding;", 0);
        Objects.requireNonNull(factory);
        properties[1] = bindingProperty;
        delegatedProperties = properties;
    }

    public MainFlowFragment() {
        int i = R.layout.fmt_main_flow;
        this.layoutRes = i;
        this.containerId = R.id.fragmentContainer;
        // Invoked by the MVP delegate when it needs a presenter instance, so the scope is
        // consulted at that point, not in this constructor.
        final class PresenterProvider extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                return (MainFlowPresenter) MainFlowFragment.this.getScope().getInstance(MainFlowPresenter.class, null);
            }

            public PresenterProvider() {
                super(0);
            }
        }
        PresenterProvider presenterProvider = new PresenterProvider();
        MvpDelegate mvpDelegate = getMvpDelegate();
        Intrinsics.checkNotNullExpressionValue(mvpDelegate, "mvpDelegate");
        StringBuilder sb = new StringBuilder();
        sb.append((Object) MainFlowPresenter.class.getName());
        sb.append('.');
        sb.append("presenter");
        // The delegate identifies the presenter by this string,
        // "com.daltevo.lines98.presentation.presenter.MainFlowPresenter.presenter". It must
        // stay stable for the same presenter to be found.
        this.presenterDelegate = new MoxyKtxDelegate(mvpDelegate, sb.toString(), presenterProvider);
        ViewLifecycle viewLifecycle = ViewLifecycle.DESTROY_VIEW;
        this.bindingDelegate = ViewBindingUtils.viewBinding(this, new BindingFactory(), viewLifecycle);
    }

    /**
     * A static accessor that lets the local and anonymous callback classes below reach the
     * presenter through the delegate.
     */
    public static final MainFlowPresenter getPresenter(MainFlowFragment fragment) {
        return (MainFlowPresenter) fragment.presenterDelegate.getValue(fragment, delegatedProperties[0]);
    }

    @Override // app.auth.BaseNavigationFragment
    public int getContainerId() {
        return this.containerId;
    }

    @Override // app.auth.BaseNavigationFragment
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override // app.auth.MenuView
    public void showMenuDialog() {
        // The whole setup sits in one try, so a failure anywhere, not only in newInstance,
        // propagates as the original Throwable.
        try {
            FragmentActivity activity = getActivity();
            // getActivity() is null when the fragment is detached; the keyboard step is then
            // skipped and the sheet is still built.
            if (activity != null) {
                ActivityUtils.hideKeyboard(activity);
            }
            Bundle fragmentBundle = BundleFactory.create();
            // The sheet is created reflectively, so MenuBottomFragment needs an accessible
            // no-argument constructor; its arguments bundle is set before it is shown.
            Object instance = MenuBottomFragment.class.newInstance();
            ((Fragment) instance).setArguments(fragmentBundle);
            Intrinsics.checkNotNullExpressionValue(instance, "T::class.java.newInstanc…ly { arguments = bundle }");
            final MenuBottomFragment menu = (MenuBottomFragment) ((Fragment) instance);
            // Each of the four callbacks dismisses the sheet before acting.
            menu.listener = new Callbacks() {
                @Override // app.auth.Callbacks
                public void onActionA() {
                    menu.dismiss();
                    // Actions A and D open the second flow on its AUTH or RULES screen
                    // respectively.
                    getPresenter(MainFlowFragment.this).globalRouter.navigate(Screens.INSTANCE.secondFlow(new SecondFlowArgs(SecondFlowScreen.AUTH)));
                }

                @Override // app.auth.Callbacks
                public void onActionB() {
                    menu.dismiss();
                    MainFlowPresenter presenter = getPresenter(MainFlowFragment.this);
                    GlobalRouter globalRouter = presenter.globalRouter;
                    // The share title comes from the presenter's resource provider, and the share
                    // intent is started as an activity screen through the same global router.
                    String title = presenter.resourceProvider.getString(R.string.app_share_title);
                    Intrinsics.checkNotNullParameter(title, "title");
                    ShareIntentCreator intentCreator = new ShareIntentCreator(title, 2);
                    Intrinsics.checkNotNullParameter(intentCreator, "intentCreator");
                    globalRouter.navigate(ActivityScreen.Companion.invoke(null, null, intentCreator));
                }

                @Override // app.auth.Callbacks
                public void onActionC() {
                    menu.dismiss();
                    // The active child is expected to be a FragmentGame; when there is no active
                    // child, the restart is skipped.
                    FragmentGame game = (FragmentGame) MainFlowFragment.this.getActiveChildFragment();
                    if (game != null) {
                        game.getPresenter().restartGame();
                    }
                }

                @Override // app.auth.Callbacks
                public void onActionD() {
                    menu.dismiss();
                    getPresenter(MainFlowFragment.this).globalRouter.navigate(Screens.INSTANCE.secondFlow(new SecondFlowArgs(SecondFlowScreen.RULES)));
                }
            };
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
            // The sheet is shown in the child fragment manager, so it belongs to this fragment,
            // under the tag FragmentTags derives from the sheet.
            menu.show(childFragmentManager, FragmentTags.tagOf(menu));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // app.auth.BaseNavigationFragment, androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.stepBackButton = (ImageView) view.findViewById(R.id.stepBackButton);
        // The first binding read after the view exists; index 1 selects the binding property
        // reference.
        ToolbarContainerBinding binding = (ToolbarContainerBinding) this.bindingDelegate.getValue(this, delegatedProperties[1]);
        ConstraintLayout constraintLayout = binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "container");
        ViewUtils.applyInsetsListener(constraintLayout, TopInsetsApplier.INSTANCE);
        // binding.logoView carries the menu action and binding.menuView, below, the rating action;
        // the null-check labels call them menuButton and ratingButton.
        ImageView imageView = binding.logoView;
        Intrinsics.checkNotNullExpressionValue(imageView, "menuButton");
        final class MenuClickAction extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                // Goes through the view state rather than calling showMenuDialog directly, so the
                // MVP layer routes the call back to the attached view.
                getPresenter(MainFlowFragment.this).getViewState().showMenuDialog();
                return Unit.INSTANCE;
            }

            public MenuClickAction() {
                super(0);
            }
        }
        // Clicks reach the action only through throttleClicks, which is tied to this fragment's
        // lifecycle scope.
        ViewUtils.throttleClicks(imageView, LifecycleScopes.of(this), 0L, new MenuClickAction(), 2);
        ImageView imageView2 = binding.menuView;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ratingButton");
        final class RatingClickAction extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                // Opens the second flow on its TOPS screen.
                getPresenter(MainFlowFragment.this).globalRouter.navigate(Screens.INSTANCE.secondFlow(new SecondFlowArgs(SecondFlowScreen.TOPS)));
                return Unit.INSTANCE;
            }

            public RatingClickAction() {
                super(0);
            }
        }
        ViewUtils.throttleClicks(imageView2, LifecycleScopes.of(this), 0L, new RatingClickAction(), 2);
    }

    // Rethrows the checked exceptions of newInstance() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets a checked Throwable escape without a throws clause, so the declared
        // RuntimeException return is never reached.
        throw (T) thrown;
    }

    /**
     * Builds the fragment's binding from its root view, checking each required child in a fixed
     * order.
     */
    public static final class BindingFactory extends Lambda implements Function1 {
        public BindingFactory() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            Fragment fragment = (Fragment) obj;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // requireView throws if the fragment has no view, so the binding can only be built
            // once the view exists.
            View view = fragment.requireView();
            // missingId is set before each lookup, so the exception at the end names the first
            // view that was missing. Example: backButton is found and fragmentContainer is absent,
            // so the message names fragmentContainer.
            int missingId = R.id.backButton;
            ImageView backButton = (ImageView) ViewBindingUtils.findRequiredView(view, R.id.backButton);
            if (backButton != null) {
                // The root itself must be a ConstraintLayout; it fills two constructor slots of
                // the binding.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                missingId = R.id.fragmentContainer;
                FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindingUtils.findRequiredView(view, R.id.fragmentContainer);
                if (fragmentContainer != null) {
                    missingId = R.id.linearLayout4;
                    ConstraintLayout linearLayout4 = (ConstraintLayout) ViewBindingUtils.findRequiredView(view, R.id.linearLayout4);
                    if (linearLayout4 != null) {
                        missingId = R.id.mainTitle;
                        ImageView mainTitle = (ImageView) ViewBindingUtils.findRequiredView(view, R.id.mainTitle);
                        if (mainTitle != null) {
                            missingId = R.id.menuButton;
                            ImageView menuButton = (ImageView) ViewBindingUtils.findRequiredView(view, R.id.menuButton);
                            if (menuButton != null) {
                                missingId = R.id.ratingButton;
                                ImageView ratingButton = (ImageView) ViewBindingUtils.findRequiredView(view, R.id.ratingButton);
                                if (ratingButton != null) {
                                    missingId = R.id.shadow;
                                    View shadow = ViewBindingUtils.findRequiredView(view, R.id.shadow);
                                    if (shadow != null) {
                                        missingId = R.id.stepBackButton;
                                        ImageView stepBackButton = (ImageView) ViewBindingUtils.findRequiredView(view, R.id.stepBackButton);
                                        if (stepBackButton != null) {
                                            missingId = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindingUtils.findRequiredView(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                return new ToolbarContainerBinding(constraintLayout, backButton, constraintLayout, fragmentContainer, linearLayout4, mainTitle, menuButton, ratingButton, shadow, stepBackButton, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the id into its
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
