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
 * The app's screens. RULES is the main flow (the game with its toolbar), opened at start; the
 * second flow opens with the screen its args name.
 */
object Screens {
    @JvmField
    val RULES = FragmentScreen { MainFlowFragment() }

    @JvmField
    val MAIN_SCREEN = FragmentScreen { FragmentGame() }

    @JvmField
    val RULES_SCREEN = FragmentScreen { RulesFragment() }

    @JvmField
    val MENU_SCREEN = FragmentScreen { LoginFragment() }

    @JvmField
    val ERROR_SCREEN = FragmentScreen { TopsFragment() }

    @JvmField
    val AUTH = MENU_SCREEN

    fun secondFlow(args: SecondFlowArgs) = FragmentScreen {
        SecondFlowFragment().apply { arguments = bundleOf("DEFAULT_FRAGMENT_ARGUMENT" to args) }
    }
}
