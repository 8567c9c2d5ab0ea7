/*
 * Shows the rules screen as a dialog fragment hosted in a parent flow fragment, and switches which
 * views are visible by sign-in state. A Moxy presenter supplies the router used for going back and
 * for opening the auth screen. updateView receives the current user, and onViewCreated wires up
 * clicks, insets and the parent's title and back button.
 */
package app.game.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.daltevo.lines98.R
import ui.binding.ContentLayoutBinding as FmtRulesBinding
import com.daltevo.lines98.presentation.presenter.RulesPresenter
import moxy.ktx.moxyPresenter
import app.auth.AltUpdateView
import app.auth.BaseDialogFragment
import app.ui.BottomInsetsApplier
import app.ui.applyInsetsListener
import app.ui.setVisible
import app.ui.throttleClicks
import navigation.Screens
import com.google.firebase.auth.FirebaseUser
import app.navigation.SecondFlowScreen

class RulesFragment : BaseDialogFragment(), AltUpdateView {

    override fun getLayoutRes(): Int =
        R.layout.fmt_rules

    private val binding by viewBinding(RulesBindingFactory())

    private val presenter by moxyPresenter { scope.getInstance(RulesPresenter::class.java, null) }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    /**
     * A null user shows cardLayout and iconView and hides imageView; a non-null user reverses all
     * three.
     */
    override fun updateView(state: FirebaseUser?) {
        binding.cardLayout setVisible (state == null)
        binding.imageView setVisible (state != null)
        binding.iconView setVisible (state == null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconView.throttleClicks(lifecycleScope) {
            presenter.router.navigateTo(Screens.AUTH_SCREEN)
        }
        // The next lines require parentFragment to be a SecondFlowFragment, or the casts throw;
        // its back button then exits through the presenter's router.
        binding.contentLayout.applyInsetsListener(BottomInsetsApplier.INSTANCE)
        (parentFragment as SecondFlowFragment).showTitle(SecondFlowScreen.RULES)
        (parentFragment as SecondFlowFragment).setBackClickListener {
            onBackPressed()
        }
    }

    // Binds the fragment's inflated view to the generated layout binding.
    private class RulesBindingFactory : (Fragment) -> FmtRulesBinding {
        /**
         * requireView throws if it is called while the fragment has no view.
         */
        override fun invoke(fragment: Fragment) = FmtRulesBinding.bind(fragment.requireView())
    }
}
