/*
 * Shared helpers for the app tests, plus tests of the menu sheet: the sign-in entry versus the
 * signed-in name, new game, share and rules. tap, openMenu, secondScreen and waitForGame each
 * return only once the next screen is ready, so tests can chain them. openMenu returns the menu
 * fragment that has a view, and secondScreen waits for a given fragment type in the second flow's
 * container.
 */
package com.daltevo.lines98

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.game.ui.LoginFragment
import app.game.ui.MainFlowFragment
import app.game.ui.MenuBottomFragment
import app.game.ui.RulesFragment
import app.game.ui.SecondFlowFragment
import com.daltevo.lines98.AppRunner.game
import com.daltevo.lines98.AppRunner.mainFlow
import com.daltevo.lines98.AppRunner.start
import com.daltevo.lines98.AppRunner.waitUntil
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import java.time.Duration
import java.util.UUID

/**
 * Taps a view as a player does: the click, then the main looper runs the throttled handler. The
 * app's click throttle counts real milliseconds (half a second), so a tap waits that long first.
 */
internal fun tap(view: View) {
    // 550 ms clears the 500 ms window left by whatever tap came before, and the 300 ms of looper
    // time then runs the handler and short transitions.
    Thread.sleep(550)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}

/**
 * Eight characters of a random UUID make each address unique, so accounts from earlier tests never
 * collide.
 */
internal fun uniqueMail() = "p${UUID.randomUUID().toString().take(8)}@lines98.test"

/** The board as the player sees it: each place's state and colour. */
internal fun board(activity: AppActivity) =
    game(activity)!!.presenter.cells.values.associate { it.id to (it.state to it.color) }

internal fun openMenu(activity: AppActivity): MenuBottomFragment {
    val flow = mainFlow(activity) as MainFlowFragment
    tap(flow.requireView().findViewById(R.id.menuButton))
    // A fragment that has just been added has no view until it is created, so the wait also
    // requires one.
    waitUntil { flow.childFragmentManager.fragments.any { it is MenuBottomFragment && it.view != null } }
    return flow.childFragmentManager.fragments.filterIsInstance<MenuBottomFragment>().first { it.view != null }
}

/** The second flow's screen now shown, once it has a view. */
internal inline fun <reified T : androidx.fragment.app.Fragment> secondScreen(activity: AppActivity): T {
    waitUntil {
        val child = (mainFlow(activity) as? SecondFlowFragment)?.childFragmentManager?.findFragmentById(R.id.fragmentContainer)
        // child is T is false for null, so the wait also covers the second flow not yet being the
        // main screen.
        child is T && child?.view != null
    }
    // Looked up again after the wait, since the lambda can only report whether it is done.
    return (mainFlow(activity) as SecondFlowFragment).childFragmentManager.findFragmentById(R.id.fragmentContainer) as T
}

/**
 * Waits for the game screen to be back, then lets its balls settle: a game view shown anew scales
 * its balls in 800 ms later (FragmentGame.displayBalls), and leaving it before then would run that
 * on a view that is gone.
 */
internal fun waitForGame(activity: AppActivity) {
    waitUntil { game(activity)?.view != null }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** A phone's screen (1080 x 2340 px), where the whole board is laid out as on a device. */
internal const val PHONE = "w360dp-h780dp-xxhdpi"

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class MenuAndRulesTest {
    /**
     * Signing out and resetting the scopes keeps one test's user and object graph from reaching
     * the next.
     */
    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        Toothpick.reset()
    }

    @Test
    fun menuShowsTheSignInEntryThenTheSignedInName() {
        val activity = start().get()
        var menu = openMenu(activity)
        // Signed out, the sign-in line shows and the rename pen is gone; signed in, the reverse
        // holds and userLogin carries the display name.
        assertEquals(View.VISIBLE, menu.requireView().findViewById<View>(R.id.menuAuth).visibility)
        assertEquals(View.GONE, menu.requireView().findViewById<View>(R.id.editName).visibility)
        tap(menu.requireView().findViewById(R.id.icClose))
        // Waits until the closed sheet is detached, so the next openMenu cannot find it.
        waitUntil { !menu.isAdded }

        val auth = FirebaseAuth.getInstance()
        // The user is created and named through auth after the app has started, so the menu has to
        // read the current user each time it opens.
        auth.createUserWithEmailAndPassword(uniqueMail(), "secret1")
        auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Menu Mia").build())
        menu = openMenu(activity)
        assertEquals("Menu Mia", menu.requireView().findViewById<TextView>(R.id.userLogin).text.toString())
        assertEquals(View.GONE, menu.requireView().findViewById<View>(R.id.menuAuth).visibility)
        tap(menu.requireView().findViewById(R.id.icClose))
        waitUntil { !menu.isAdded }

        auth.signOut()
        menu = openMenu(activity)
        tap(menu.requireView().findViewById(R.id.menuAuth))
        // Signed out again, the sign-in line leads to the login screen, and reaching that screen
        // is the check.
        secondScreen<LoginFragment>(activity)
    }

    @Test
    fun newGameFromTheMenuDealsANewBoard() {
        val activity = start().get()
        val before = board(activity)
        val menu = openMenu(activity)
        tap(menu.requireView().findViewById(R.id.menuNewGame))
        // The wait also requires three previews, so it does not stop on a board that is only
        // partly dealt.
        waitUntil { board(activity) != before && board(activity).values.count { it.first == 1 } == 3 }
        assertNotEquals(before, board(activity))
        assertEquals(5, board(activity).values.count { it.first == 2 })
        assertEquals(3, board(activity).values.count { it.first == 1 })
        // Starting a new game from the menu also closes the menu.
        assertFalse(menu.isAdded)
    }

    @Test
    fun shareStartsAChooserWithTheAppText() {
        val activity = start().get()
        val menu = openMenu(activity)
        tap(menu.requireView().findViewById(R.id.menuShare))
        var started: Intent? = null
        // nextStartedActivity removes the intent from Robolectric's queue, so the assignment keeps
        // it for the checks below.
        waitUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        // The share entry wraps an ACTION_SEND intent carrying app_share_text in a chooser titled
        // with app_share_title.
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        assertEquals(activity.getString(R.string.app_share_title), started!!.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(activity.getString(R.string.app_share_text), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rulesOpenInTheSecondFlowAndBackReturnsToTheSameGame() {
        val activity = start().get()
        val before = board(activity)

        tap(openMenu(activity).requireView().findViewById(R.id.menuRules))
        val rules = secondScreen<RulesFragment>(activity)
        assertTrue(rules.requireView().findViewById<TextView>(R.id.tvRulesText).text.isNotBlank())
        // Leaving the rules by the main flow's back button and, further down, by system back must
        // both return to the same, unchanged board.
        tap(mainFlow(activity)!!.requireView().findViewById(R.id.backButton))
        waitForGame(activity)
        assertEquals(before, board(activity))

        tap(openMenu(activity).requireView().findViewById(R.id.menuRules))
        secondScreen<RulesFragment>(activity)
        activity.onBackPressed()
        waitForGame(activity)
        assertEquals(before, board(activity))
        // Back from the rules returns to the game instead of closing the app.
        assertFalse(activity.isFinishing)
    }
}
