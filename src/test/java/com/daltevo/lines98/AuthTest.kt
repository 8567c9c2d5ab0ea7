/*
 * Drives sign-up, email verification, sign-in, renaming and sign-out through the login screen
 * opened from the menu. It also checks that each bad entry puts its message on the right field or
 * in a toast. openLogin taps a menu entry and waits for the LoginFragment in the second flow. The
 * small View extensions type into a view, read its error, or test its visibility by id. After
 * every test the user is signed out and the Toothpick scopes are reset, so a signed-in user never
 * leaks into the next test.
 */
package com.daltevo.lines98

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.game.ui.LoginFragment
import com.daltevo.lines98.AppRunner.start
import com.daltevo.lines98.AppRunner.waitUntil
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class AuthTest {
    /**
     * FirebaseAuth.getInstance returns a shared instance, so users the test creates or verifies
     * here are the ones the app sees.
     */
    private val auth = FirebaseAuth.getInstance()

    @After
    fun tearDown() {
        auth.signOut()
        Toothpick.reset()
    }

    /** Opens the sign-in screen from the menu's entry ([entry]: the sign-in line, or the pen by the name). */
    private fun openLogin(activity: AppActivity, entry: Int): View {
        tap(openMenu(activity).requireView().findViewById(entry))
        return secondScreen<LoginFragment>(activity).requireView()
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Returns null while the layout shows no error, which is the condition the waits below poll
     * on.
     */
    private fun View.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun signUpVerifySignInRenameAndSignOut() {
        // A fresh address per test keeps sign-up from colliding with accounts made by earlier
        // tests.
        val mail = uniqueMail()
        val activity = start().get()
        var login = openLogin(activity, R.id.menuAuth)
        assertTrue(login.shown(R.id.layoutName))

        // Sign up: the account is made and named, the verification is sent, the dialog shows.
        login.type(R.id.inputName, "Ann Lee")
        login.type(R.id.inputMail, mail)
        login.type(R.id.inputPass, "secret1")
        tap(login.findViewById(R.id.buttonAction))
        // The wait matches the dialog by its email text, not just by its existence, so an older
        // dialog cannot end it.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvEmail)?.text?.toString() == mail }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(mail, dialog.findViewById<TextView>(R.id.tvEmail).text.toString())
        tap(dialog.findViewById(R.id.dialogOK))

        // Sign in before the mail is verified: the not-verified error.
        tap(login.findViewById(R.id.goToSignIn))
        login.type(R.id.inputMail, mail)
        login.type(R.id.inputPass, "secret1")
        tap(login.findViewById(R.id.buttonAction))
        waitUntil { login.error(R.id.layoutMail) != null }
        assertEquals(activity.getString(R.string.error_emailnotverif), login.error(R.id.layoutMail))
        // A second try while the mail is still unverified offers to send the link again.
        tap(login.findViewById(R.id.buttonAction))
        waitUntil { login.shown(R.id.resendLink) }
        assertTrue(login.shown(R.id.resendLink))

        // The user opens the link; sign-in completes and returns to the game.
        auth.verifyEmail(mail)
        // Once the account is verified, the same sign-in succeeds and the app returns to the game,
        // so waitForGame is needed before the menu is tapped again.
        tap(login.findViewById(R.id.buttonAction))
        waitForGame(activity)
        assertEquals("Ann Lee", auth.currentUser!!.displayName)
        assertTrue(auth.currentUser!!.isEmailVerified)

        // Rename from the menu's pen; the menu shows the new name.
        login = openLogin(activity, R.id.editName)
        // Opened from the pen, the form comes filled in with the current display name.
        assertEquals("Ann Lee", login.findViewById<EditText>(R.id.inputName).text.toString())
        tap(login.findViewById(R.id.buttonRename))
        login.type(R.id.inputName, "Ann Renamed")
        tap(login.findViewById(R.id.buttonAction))
        // The wait ends once buttonSignOut shows, meaning the form is back in its signed-in state.
        waitUntil { login.shown(R.id.buttonSignOut) }
        // Back leaves the second flow, and waitForGame lets the game's delayed ball animation
        // finish before the menu opens again.
        activity.onBackPressed()
        waitForGame(activity)
        val menu = openMenu(activity)
        assertEquals("Ann Renamed", menu.requireView().findViewById<TextView>(R.id.userLogin).text.toString())

        // Sign out: back to the login form.
        tap(menu.requireView().findViewById(R.id.editName))
        login = secondScreen<LoginFragment>(activity).requireView()
        tap(login.findViewById(R.id.buttonSignOut))
        // currentUser is already null after the tap's own looper idling, with no extra wait.
        assertNull(auth.currentUser)
        assertTrue(login.shown(R.id.buttonAction))
        assertTrue(login.shown(R.id.layoutMail))
        assertTrue(login.shown(R.id.layoutPass))
        assertTrue(!login.shown(R.id.buttonSignOut))
    }

    @Test
    fun eachWrongEntryShowsItsOwnMessage() {
        val taken = uniqueMail()
        // The taken address is created directly through auth and then signed out, so the app
        // starts signed out while that address already exists.
        auth.createUserWithEmailAndPassword(taken, "secret1")
        auth.signOut()
        val activity = start().get()
        val login = openLogin(activity, R.id.menuAuth)
        fun signUp(name: String, mail: String, pass: String) {
            login.type(R.id.inputName, name)
            login.type(R.id.inputMail, mail)
            login.type(R.id.inputPass, pass)
            tap(login.findViewById(R.id.buttonAction))
        }

        // An empty name is rejected without any request, so its error is read at once.
        signUp("", uniqueMail(), "secret1")
        assertEquals(activity.getString(R.string.error_field_required), login.error(R.id.layoutName))

        // Four characters are rejected at once with error_weakpassword2, while five get past that
        // check and come back rejected only after a wait, with error_weakpassword.
        signUp("Bo", uniqueMail(), "abcd")
        assertEquals(activity.getString(R.string.error_weakpassword2), login.error(R.id.layoutPass))

        signUp("Bo", uniqueMail(), "abcde")
        waitUntil { login.error(R.id.layoutPass) == activity.getString(R.string.error_weakpassword) }
        assertEquals(activity.getString(R.string.error_weakpassword), login.error(R.id.layoutPass))

        // The address created above already exists, so sign-up reports a collision on the mail
        // field.
        signUp("Bo", taken, "secret1")
        waitUntil { login.error(R.id.layoutMail) == activity.getString(R.string.error_emailcollision) }
        assertEquals(activity.getString(R.string.error_emailcollision), login.error(R.id.layoutMail))

        tap(login.findViewById(R.id.goToSignIn))
        login.type(R.id.inputMail, taken)
        login.type(R.id.inputPass, "wrong-password")
        // A wrong password for an existing account shows error_usernotfound as a toast rather than
        // as a field error.
        tap(login.findViewById(R.id.buttonAction))
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_usernotfound) }
        assertEquals(activity.getString(R.string.error_usernotfound), ShadowToast.getTextOfLatestToast())
        assertNull(auth.currentUser)
    }
}
