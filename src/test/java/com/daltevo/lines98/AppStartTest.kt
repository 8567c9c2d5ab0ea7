/*
 * Starts the app fresh in each test and checks what the player meets first. That means the game
 * with a dealt board, the one-time consent dialog, leaderboard rows copied from Firestore into the
 * local database, and the exit prompt on back. Toothpick scopes are reset after each test, so the
 * next start builds its dependencies again.
 */
package com.daltevo.lines98

import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import app.game.ui.MainFlowFragment
import com.daltevo.lines98.AppRunner.game
import com.daltevo.lines98.AppRunner.mainFlow
import com.daltevo.lines98.AppRunner.start
import com.daltevo.lines98.AppRunner.waitUntil
import com.daltevo.lines98.data.db.AppDatabaseNew
import com.daltevo.lines98.domain.interactor.TopsInteractor
import com.daltevo.lines98.pojo.Top
import com.google.firebase.firestore.FirebaseFirestore
import android.widget.TextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun closeScopes() = Toothpick.reset()

    @Test
    fun startShowsTheGameWithANewBoard() {
        val activity = start().get()

        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(ads.offline.jn.a().e)
        // Mode 0 is MODE_PRIVATE; the test reads Crashlytics' own preferences file to confirm that
        // collection was switched on during start.
        val crashlytics = RuntimeEnvironment.getApplication().getSharedPreferences("com.google.firebase.crashlytics", 0)
        assertTrue(crashlytics.getBoolean("firebase_crashlytics_collection_enabled", false))
        assertTrue(mainFlow(activity) is MainFlowFragment)
        val game = game(activity)!!
        val cells = game.presenter.cells.values
        // A 9x9 board has 81 cells, and a new game deals five balls (state 2) and three previews
        // (state 1).
        assertEquals(81, cells.size)
        assertEquals(5, cells.count { it.state == 2 })
        assertEquals(3, cells.count { it.state == 1 })
        val view = game.requireView()
        for (id in intArrayOf(R.id.next1, R.id.next2, R.id.next3)) {
            // A nonzero resource id means each next-ball slot was given an image from a resource.
            assertTrue(shadowOf(view.findViewById<ImageView>(id).drawable).createdFromResId != 0)
        }
        assertEquals(R.drawable.ic_number0, shadowOf(view.findViewById<ImageView>(R.id.score1).drawable).createdFromResId)
        assertEquals(R.drawable.ic_number0, shadowOf(view.findViewById<ImageView>(R.id.best1).drawable).createdFromResId)
    }

    @Test
    fun consentOkClosesTheDialogForGood() {
        // With the consent flag set to true, start runs as if consent is needed, so the dialog
        // opens.
        val first = start(consentRequired = true)
        val dialog = first.get().permissionDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.buttonOk).performClick()
        waitUntil { !dialog.isShowing }
        assertFalse(dialog.isShowing)
        // The first activity is destroyed before the second start, so a null dialog on the next
        // start shows that the OK outlived the activity.
        first.get().finish()
        first.pause().stop().destroy()

        val next = start(consentRequired = true).get()
        assertNull(next.permissionDialog)
    }

    @Test
    fun newerOnlineResultsReachTheTopTable() {
        val results = FirebaseFirestore.getInstance().collection(TopsInteractor.FB_TABLE_RESULTS)
        // The row is written to Firestore before start, so the first sync has to pick up data that
        // already exists.
        results.add(Top("uid-a", "Ann", 1_000L, 40, 0, 25))
        val activity = start().get()
        val tops = Toothpick.openScope("APPLICATION_ROOT_SCOPE").getInstance(AppDatabaseNew::class.java).topDao()
        // Blocks on the first value of the Room flow and keeps only the logins.
        val stored = { runBlocking { tops.getAll().first() }.map { it.userLogin } }
        waitUntil { "Ann" in stored() }
        assertTrue(stored().contains("Ann"))
        // A nonzero count shows the app queried the local date server.
        assertTrue(AppRunner.dateRequests.get() > 0)

        results.add(Top("uid-b", "Bob", 2_000L, 60, 0, 30))
        waitUntil { "Bob" in stored() }
        // Filtering to the two logins checks only their order: Bob, the row added later, is
        // expected first.
        assertEquals(listOf("Bob", "Ann"), stored().filter { it == "Ann" || it == "Bob" })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backAsksOnceThenLeaves() {
        val activity = start().get()
        // The first back press only shows a toast and leaves the activity running; the second one
        // finishes it.
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.press_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
