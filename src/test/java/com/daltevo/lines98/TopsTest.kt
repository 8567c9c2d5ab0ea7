/*
 * Drives the leaderboard screen end to end in a started AppActivity. The rating button on the main
 * flow opens TopsFragment, whose RecyclerView rows are read by position once laid out. The first
 * test signs a user up with FirebaseAuth and seeds twelve results into Room through the DAO from
 * the application Toothpick scope. It then checks the ten shown, their ranks and which rows are
 * marked as the user's, adds a result to Firestore and checks that the list redraws. The second
 * test runs signed out and walks to the sign-in screen and back. Both end back on the game with
 * the activity still alive.
 */
package com.daltevo.lines98

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.game.ui.LoginFragment
import com.daltevo.lines98.AppRunner.mainFlow
import com.daltevo.lines98.AppRunner.start
import com.daltevo.lines98.AppRunner.waitUntil
import com.daltevo.lines98.data.db.AppDatabaseNew
import com.daltevo.lines98.domain.interactor.TopsInteractor
import com.daltevo.lines98.pojo.Top
import com.daltevo.lines98.presentation.view.impl.TopsFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class TopsTest {
    /**
     * Runs after each test. Signing out keeps one test's user from reaching the signed-out test,
     * which expects buttonAuth visible. Toothpick.reset drops every open scope, so the next start
     * builds a fresh graph.
     */
    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        Toothpick.reset()
    }

    private fun openTops(activity: AppActivity): TopsFragment {
        tap(mainFlow(activity)!!.requireView().findViewById(R.id.ratingButton))
        return secondScreen(activity)
    }

    /**
     * findViewByPosition gives null for a position that is not laid out yet, so name returns null
     * until the row exists; the wait below polls for row 9's name as well as the item count.
     */
    private fun row(tops: TopsFragment, position: Int): View? =
        tops.requireView().findViewById<RecyclerView>(R.id.recLeaders).layoutManager!!.findViewByPosition(position)

    private fun name(tops: TopsFragment, position: Int) = row(tops, position)?.findViewById<TextView>(R.id.tvName)?.text?.toString()

    @Test
    fun ratingShowsTheBestTenWithRanksAndMarksTheSignedInUser() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword(uniqueMail(), "secret1")
        val me = auth.currentUser!!.uid
        val activity = start().get()
        val dao = Toothpick.openScope("APPLICATION_ROOT_SCOPE").getInstance(AppDatabaseNew::class.java).topDao()
        // Scores are 800000 + i, so P12 ranks first and P1 and P2 fall outside the ten; the dates,
        // i milliseconds after the epoch, lie far in the past.
        runBlocking {
            // the user's: the even ones and P3, which drops out of the ten when a new result arrives
            for (i in 1..12) dao.insert(Top(if (i % 2 == 0 || i == 3) me else "other-$i", "P$i", i.toLong(), 800_000 + i, 0, 10))
        }

        val tops = openTops(activity)
        val list = tops.requireView().findViewById<RecyclerView>(R.id.recLeaders)
        waitUntil { list.adapter?.itemCount == 10 && name(tops, 9) != null }
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals((12 downTo 3).map { "P$it" }, (0..9).map { name(tops, it) })
        // The best score, P12's 800012, is shown as plain digits with no grouping.
        assertEquals("800012", row(tops, 0)!!.findViewById<TextView>(R.id.tvScore).text.toString())
        // Robolectric's shadow tells which drawable resource the rank image came from: position 0
        // must be ic_number1 and position 8 ic_number9.
        val rank = { p: Int -> shadowOf(row(tops, p)!!.findViewById<ImageView>(R.id.ivRate).drawable).createdFromResId }
        assertEquals(R.drawable.ic_number1, rank(0))
        assertEquals(R.drawable.ic_number9, rank(8))
        assertEquals(View.VISIBLE, row(tops, 9)!!.findViewById<View>(R.id.layoutRate).visibility)
        val accent = activity.getColor(R.color.colorAccent)
        val color = { p: Int -> row(tops, p)!!.findViewById<TextView>(R.id.tvName).currentTextColor }
        // Row 0 is P12, one of the user's, so it takes the accent; row 1 is P11 under other-11 and
        // does not.
        assertEquals(accent, color(0))
        assertNotEquals(accent, color(1))
        // Signed in, the sign-in button is hidden.
        assertEquals(View.GONE, tops.requireView().findViewById<View>(R.id.buttonAuth).visibility)

        // A result that arrives while the screen is open shows at once.
        FirebaseFirestore.getInstance().collection(TopsInteractor.FB_TABLE_RESULTS)
            .add(Top("uid-newcomer", "Newcomer", System.currentTimeMillis() + 10_000_000L, 900_000, 0, 30))
        // The newcomer's date lies ahead of now and its score of 900000 beats every seeded one, so
        // it has to land in row 0.
        waitUntil { name(tops, 0) == "Newcomer" }
        assertEquals("Newcomer", name(tops, 0))
        // After the newcomer the rows are P12 down to P4: position p holds P(13 - p), so odd
        // positions hold the even-numbered results, which are the user's, and P3 is gone.
        assertEquals("P12", name(tops, 1))
        // The rows bound again mark only the user's rows.
        assertEquals((0..9).map { it % 2 == 1 }, (0..9).map { color(it) == accent })

        // Back from the leaderboard returns to the game screen without finishing the activity.
        tap(mainFlow(activity)!!.requireView().findViewById(R.id.backButton))
        waitForGame(activity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun signedOutTheSignInButtonOpensTheSignInScreen() {
        val activity = start().get()
        val tops = openTops(activity)
        val button = tops.requireView().findViewById<View>(R.id.buttonAuth)
        // With no signed-in user the sign-in button shows.
        assertEquals(View.VISIBLE, button.visibility)
        tap(button)
        secondScreen<LoginFragment>(activity)
        // Each back press pops one screen: first from sign-in to the leaderboard, then from the
        // leaderboard to the game, and the activity stays open.
        activity.onBackPressed()
        secondScreen<TopsFragment>(activity)
        activity.onBackPressed()
        waitForGame(activity)
        assertFalse(activity.isFinishing)
    }
}
