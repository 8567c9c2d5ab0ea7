/*
 * Shows a list of Top entries in a dialog fragment that the Moxy presenter fills through
 * TopsView.displayTops, which replaces the adapter's items and redraws the list. onViewCreated
 * wires the screen: a throttled click on imageView routes to the auth screen, bottom insets are
 * applied, and the parent SecondFlowFragment is given the title and back handling. It also builds
 * the adapter around the current user's uid. Both the system back action and the parent's back
 * button exit through the presenter's router.
 */
package com.daltevo.lines98.presentation.view.impl

import adapters.TopDelegate
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.auth.BaseDialogFragment
import app.auth.TopsView
import app.delegates.DelegatesAdapter
import app.delegates.TopInflaterProvider
import app.delegates.TopItemBindingBlockFactory
import app.delegates.TopItemMatcher
import app.delegates.TopViewHolderFactory
import app.ui.BottomInsetsApplier
import app.ui.applyInsetsListener
import app.ui.setVisible
import app.ui.throttleClicks
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.firebase.auth.FirebaseAuth
import com.daltevo.lines98.R
import ui.binding.RecyclerLayoutBinding as FmtTopsBinding
import com.daltevo.lines98.pojo.Top
import com.daltevo.lines98.presentation.presenter.TopsPresenter
import app.navigation.SecondFlowScreen
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import navigation.Screens
import app.game.ui.SecondFlowFragment

class TopsFragment : BaseDialogFragment(), TopsView {

    override fun getLayoutRes() = R.layout.fmt_tops

    @Inject
    lateinit var firebaseAuth: FirebaseAuth

    /**
     * Assigned only in onViewCreated, so displayTops must not run before the view exists, or the
     * lateinit access throws.
     */
    lateinit var adapter: DelegatesAdapter<Top>

    /**
     * Binds to the fragment's root view through ViewBindingFactory, so it is only usable after
     * onCreateView has produced that view.
     */
    private val binding by viewBinding(ViewBindingFactory())
    /**
     * The presenter is created lazily by moxyPresenter, which resolves TopsPresenter from the DI
     * scope by class.
     */
    private val presenter by moxyPresenter { scope.getInstance(TopsPresenter::class.java, null) }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            imageView.throttleClicks(lifecycleScope) { presenter.router.navigateTo(Screens.AUTH_SCREEN) }
            contentLayout.applyInsetsListener(BottomInsetsApplier.INSTANCE)
            (parentFragment as SecondFlowFragment).showTitle(SecondFlowScreen.TOPS)
            (parentFragment as SecondFlowFragment).setBackClickListener { onBackPressed() }
            adapter = DelegatesAdapter(
                TopDelegate(
                    viewHolderFactory = TopViewHolderFactory.INSTANCE,
                    itemMatcher = TopItemMatcher(),
                    bindingBlockFactory = TopItemBindingBlockFactory(firebaseAuth.currentUser?.uid),
                    inflaterProvider = TopInflaterProvider.INSTANCE
                )
            )
            // The image is shown only when no user is signed in: a null uid gives true and makes
            // it visible.
            imageView.setVisible(firebaseAuth.currentUser?.uid == null)
            recyclerView.adapter = adapter
        }
    }

    override fun displayTops(tops: List<Top>) {
        with(adapter) {
            items = tops
            // Every row is rebound on each update, since the whole list is swapped without
            // diffing.
            notifyDataSetChanged()
        }
    }

    /**
     * Used as the viewBinding factory; it binds to requireView(), which throws if the fragment has
     * no view yet.
     */
    class ViewBindingFactory : (Fragment) -> FmtTopsBinding {
        override fun invoke(fragment: Fragment): FmtTopsBinding = FmtTopsBinding.bind(fragment.requireView())
    }
}
