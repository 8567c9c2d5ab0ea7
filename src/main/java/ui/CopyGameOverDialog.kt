/*
 * Builds all its content in init, so the dialog is ready once constructed. Both ways out run the
 * same new-game callback.
 */
package ui

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import app.game.ui.DialogClickListener
import app.ui.NewGameCancelListener
import com.daltevo.lines98.R

/** The game-over dialog with the score; its button and its cancel start a new game. */
class CopyGameOverDialog(
    activity: Activity,
    score: Int,
    newGameClickListener: () -> Unit
) : Dialog(activity) {
    init {
        setContentView(R.layout.dialog_game_over)
        // The score is formatted into the your_score string resource.
        findViewById<TextView>(R.id.tvGameOverScore).text = context.getString(R.string.your_score, score)
        // DialogClickListener receives the dialog itself as well as the callback.
        findViewById<TextView>(R.id.buttonNewGame).setOnClickListener(DialogClickListener(this, newGameClickListener))
        setOnCancelListener(NewGameCancelListener(newGameClickListener))
    }
}
