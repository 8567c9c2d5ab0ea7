/*
 * Each constant is a FragmentScreen whose lambda builds a new fragment on every navigation, so one
 * screen object can be reused. secondFlow makes a new screen on each call, to carry its args.
 */
package navigation

import androidx.core.os.bundleOf
import app.game.ui.LoginFragment
import app.game.ui.MainFlowFragment
import app.game.ui.RulesFragment
import app.game.ui.SecondFlowFragment
import app.navigation.SecondFlowArgs
import com.daltevo.lines98.presentation.view.impl.FragmentGame
import com.daltevo.lines98.presentation.view.impl.TopsFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The app's screens. MAIN_FLOW (the game with its toolbar) is opened at start; the second flow
 * opens with the screen its args name.
 */
object Screens {
    @JvmField
    val MAIN_FLOW = FragmentScreen { MainFlowFragment() }

    @JvmField
    val MAIN_SCREEN = FragmentScreen { FragmentGame() }

    @JvmField
    val RULES_SCREEN = FragmentScreen { RulesFragment() }

    @JvmField
    val AUTH_SCREEN = FragmentScreen { LoginFragment() }

    @JvmField
    val TOPS_SCREEN = FragmentScreen { TopsFragment() }

    fun secondFlow(args: SecondFlowArgs) = FragmentScreen {
        // The args go in under DEFAULT_FRAGMENT_ARGUMENT, which SecondFlowFragment has to read
        // back. SecondFlowArgs is Parcelable, so bundleOf stores it as a parcelable.
        SecondFlowFragment().apply { arguments = bundleOf("DEFAULT_FRAGMENT_ARGUMENT" to args) }
    }
}
