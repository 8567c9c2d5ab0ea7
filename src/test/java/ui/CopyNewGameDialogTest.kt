/*
 * Shows CopyNewGameDialog over a bare AppCompatActivity and clicks its continue and new-game
 * buttons, checking that each click runs the lambda passed for it. The second constructor argument
 * is the new-game action and the third the continue action, and clicking them in the opposite
 * order shows which ran.
 */
package ui

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.daltevo.lines98.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start dialog offered when a saved board exists: each button runs its own action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CopyNewGameDialogTest {
    @Test
    fun continueAndNewGameRunTheirActions() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val pressed = mutableListOf<String>()
        val dialog = CopyNewGameDialog(activity, { pressed += "new" }, { pressed += "continue" })
        dialog.show()
        dialog.findViewById<View>(R.id.buttonContinue).performClick()
        dialog.findViewById<View>(R.id.buttonNewGame).performClick()
        // Continue was clicked first, so "continue" leads; swapped callbacks would give the
        // reverse order.
        assertEquals(listOf("continue", "new"), pressed)
    }
}
