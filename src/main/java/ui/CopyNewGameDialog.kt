/*
 * Sets up its layout and both buttons in init, so showing it needs nothing more.
 */
package ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.ui.ClickListener
import com.daltevo.lines98.R

/** Shown at start when a saved board exists: continue it, or start a new game. */
class CopyNewGameDialog(
    activity: Activity,
    newGameClickListener: () -> Unit,
    contClickListener: () -> Unit
) : Dialog(activity) {
    init {
        setContentView(R.layout.dialog_new_game)
        // Not cancelable, so back can't dismiss it and the player has to choose one of the two
        // buttons.
        setCancelable(false)
        // Each ClickListener gets its callback plus a different number: 0 here, 1 for continue.
        findViewById<View>(R.id.buttonNewGame).setOnClickListener(ClickListener(newGameClickListener, 0))
        findViewById<View>(R.id.buttonContinue).setOnClickListener(ClickListener(contClickListener, 1))
    }
}
