/*
 * Runs a dialog-style screen for email sign-in, registration, showing the signed-in name and
 * renaming it, switching among four integer modes in updateView. Clicks on m and e only ask the
 * presenter's view state for the login or registration mode; updateView then installs the matching
 * click handler on b (or on f in INFO) and recomputes which views are visible. Each handler
 * validates trimmed input, reports problems through the set*InputError methods, and calls Firebase
 * Auth directly, handing the outcome to presenter callbacks such as onSignInSuccess or
 * onSignUpComplete. UI changes are routed through presenter.viewState rather than by calling this
 * fragment's methods directly, and the parent fragment must be a SecondFlowFragment because it is
 * cast to one.
 */
package app.game.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import c4.SignupForm
import com.google.firebase.auth.UserProfileChangeRequest
import com.daltevo.lines98.R
import com.daltevo.lines98.presentation.presenter.AuthPresenter
import ui.binding.FmtLoginBinding
import moxy.ktx.moxyPresenter
import app.auth.AuthView
import app.auth.BaseDialogFragment
import network.OfflineChecker.isNetworkAvailable
import extensions.hideKeyboard
import app.ui.applyBottomInsetPadding
import app.ui.getTrimmedText
import app.ui.isVisible
import app.ui.throttleClicks
import app.navigation.SecondFlowScreen

/**
 * Implements AuthView so the presenter's view state can drive every method below.
 */
class LoginFragment : BaseDialogFragment(), AuthView {
    override fun getLayoutRes() = R.layout.fmt_login
    val binding by viewBinding(FmtLoginBinding::bind)
    /**
     * Keeps the last verification dialog so a later call with shown false has something to
     * dismiss.
     */
    private var resetDialog: Dialog? = null

    /**
     * Resolved from scope and bound to this fragment by moxyPresenter.
     */
    val presenter by moxyPresenter { scope.getInstance(AuthPresenter::class.java, null) }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.c.applyBottomInsetPadding()
        // These two clicks only request a mode; the real submit handlers and visibility come from
        // updateView.
        binding.m.throttleClicks(lifecycleScope) {
            presenter.viewState.updateView(LOGIN_FORM)
        }
        binding.e.throttleClicks(lifecycleScope) {
            presenter.viewState.updateView(REG_FORM)
        }

        (parentFragment as SecondFlowFragment).showTitle(SecondFlowScreen.AUTH)
        (parentFragment as SecondFlowFragment).setBackClickListener { onBackPressed() }
    }

    /**
     * Reuses the dialog_reset_password layout but fills it with email-verification strings and
     * puts text into tvEmail; the OK button and cancelling, including a touch outside, both
     * dismiss it.
     */
    override fun setVerifyEmailDialogShown(shown: Boolean, text: String) {
        if (shown) {
            resetDialog = Dialog(requireActivity()).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_reset_password)
                setCanceledOnTouchOutside(true)
                val title = findViewById<TextView>(R.id.tvTitle)
                val subtitle = findViewById<TextView>(R.id.tvSubtitle)
                val email = findViewById<TextView>(R.id.tvEmail)
                val okButton = findViewById<TextView>(R.id.dialogOK)

                title.text = getString(R.string.signup_dialog_verif_email1)
                subtitle.text = getString(R.string.signup_dialog_verif_email3)
                email.text = text
                okButton.setOnClickListener {
                    dismiss()
                }
                setOnCancelListener {
                    dismiss()
                }
                // Keeps the soft keyboard hidden while the dialog is up; the transparent window
                // background removes the default dialog background behind the layout.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
            }

        } else {
            resetDialog?.dismiss()
        }
    }

    /**
     * Enabling sets h's error state with the caller's text and moves focus to g; disabling only
     * switches the error state off.
     */
    override fun setEmailInputError(enabled: Boolean, text: String): Unit = binding.run {
        if (enabled) {
            h.apply {
                isErrorEnabled = true
                error = text
                g.requestFocus()
            }
        } else {
            h.isErrorEnabled = false
        }
    }

    /**
     * Unlike the email and password variants, the message here is always error_field_required, so
     * callers pass no text.
     */
    override fun setNameInputError(enabled: Boolean): Unit = binding.run {
        if (enabled) {
            j.apply {
                isErrorEnabled = true
                error = getString(R.string.error_field_required)
                i.requestFocus()
            }

        } else {
            j.isErrorEnabled = false
        }
    }

    override fun setPassInputError(enabled: Boolean, text: String): Unit = binding.run {
        if (enabled) {
            l.apply {
                isErrorEnabled = true
                error = text
                k.requestFocus()
            }
        } else {
            l.isErrorEnabled = false
        }
    }

    /**
     * Each call installs a new click handler for the given mode, then runs the visibility block; a
     * mode outside the four constants sets no handler but still hides d and f and shows b.
     */
    override fun updateView(mode: Int, error: String?, name: String?): Unit = binding.run {
        when (mode) {
            LOGIN_FORM -> {
                b.setImageResource(R.drawable.ic_button_login)
                b.throttleClicks(lifecycleScope) {
                    requireActivity().hideKeyboard()
                    val mail = g.getTrimmedText()
                    val pass = k.getTrimmedText()
                    // Login checks run in order (connectivity, blank mail, blank pass), so only
                    // the first failing check is reported.
                    if (!isNetworkAvailable(presenter.context)) {
                        presenter.viewState.showError(
                            presenter.appRepository.getString(R.string.error_tnoconnection)
                        )
                    } else if (mail.isBlank()) {
                        presenter.viewState.setEmailInputError(
                            true,
                            presenter.appRepository.getString(R.string.error_field_required)
                        )
                    } else if (pass.isBlank()) {
                        presenter.viewState.setPassInputError(
                            true,
                            presenter.appRepository.getString(R.string.error_field_required)
                        )
                    } else {
                        // Both errors are cleared before the attempt, and the mail is stored under
                        // "mail" before sign-in is known to succeed.
                        presenter.viewState.setEmailInputError(false, "")
                        presenter.viewState.setPassInputError(false, "")
                        presenter.appRepository.putString("mail", mail)
                        presenter.viewState.showProgress(true)
                        val auth = presenter.firebaseAuth
                        val user = auth.currentUser
                        // a signed-in user must confirm the e-mail before logging in again
                        if (user != null && !user.isEmailVerified) {
                            // Progress shown just above is turned off again because this branch
                            // makes no network call.
                            presenter.viewState.showProgress(false)
                            presenter.viewState.setEmailInputError(
                                true,
                                presenter.appRepository.getString(R.string.error_emailnotverif)
                            )
                            // Shows n with a handler that sends a new verification mail, as set up
                            // in setResendLinkShown.
                            presenter.viewState.setResendLinkShown(true)
                        } else {
                            // The result goes to the presenter through Task listeners; this method
                            // does not hide the progress on this path.
                            auth.signInWithEmailAndPassword(mail, pass)
                                .addOnSuccessListener { presenter.onSignInSuccess() }
                                .addOnFailureListener { presenter.onSignInFailure(it) }
                        }
                    }
                }
            }

            REG_FORM -> {
                b.setImageResource(R.drawable.ic_button_signup)
                // INFO leaves i disabled, so registration enables it again for typing a name.
                i.isEnabled = true

                b.throttleClicks(lifecycleScope) {
                    requireActivity().hideKeyboard()
                    val form = SignupForm(
                        name = i.getTrimmedText(),
                        mail = g.getTrimmedText(),
                        pass = k.getTrimmedText()
                    )
                    // Watchers are attached before the errors are cleared, so later edits
                    // re-validate each field on their own.
                    presenter.viewState.initErrorListeners()
                    presenter.viewState.setPassInputError(false, "")
                    presenter.viewState.setNameInputError(false)
                    presenter.viewState.setEmailInputError(false, "")
                    // Checks run name, mail, pass, then length, and only the first failure is
                    // shown.
                    if (form.name.isBlank()) {
                        presenter.viewState.setNameInputError(true)
                    } else if (form.mail.isBlank()) {
                        presenter.viewState.setEmailInputError(
                            true,
                            presenter.appRepository.getString(R.string.error_field_required)
                        )
                    } else if (form.pass.isBlank()) {
                        presenter.viewState.setPassInputError(
                            true,
                            presenter.appRepository.getString(R.string.error_field_required)
                        )
                    } else if (form.pass.length >= 5) {
                        // Reached only when the trimmed pass has at least 5 characters: "abcde"
                        // gets here, while "abcd" falls through to the weak-password error.
                        presenter.appRepository.putString("mail", form.mail)
                        // Unlike login, connectivity is checked after validation, and the mail is
                        // stored even when there is no connection.
                        if (isNetworkAvailable(presenter.context)) {
                            presenter.viewState.showProgress(true)
                            // onSignUpComplete receives both the task and the form, so it also has
                            // the entered name.
                            presenter.firebaseAuth.createUserWithEmailAndPassword(form.mail, form.pass)
                                .addOnCompleteListener { presenter.onSignUpComplete(it, form) }
                        } else {
                            presenter.viewState.showError(
                                presenter.appRepository.getString(R.string.error_tnoconnection)
                            )
                        }
                    } else {
                        // Non-blank passwords shorter than 5 characters end here.
                        presenter.viewState.setPassInputError(
                            true,
                            presenter.appRepository.getString(R.string.error_weakpassword2)
                        )
                    }
                }
            }

            INFO -> {
                // i shows the name but ends disabled, so it cannot be edited in this mode.
                i.apply {
                    isEnabled = true
                    setText(name)
                    isEnabled = false
                }

                // Signing out and then requesting LOGIN_FORM puts the login handler back on b.
                f.throttleClicks(lifecycleScope) {
                    presenter.firebaseAuth.signOut()
                    presenter.viewState.updateView(LOGIN_FORM)
                }
            }

            RENAME -> {
                b.setImageResource(R.drawable.ic_button_confirm)
                // i is prefilled with the passed name and left editable for the new value.
                i.apply {
                    setText(name)
                    isEnabled = true
                }

                b.throttleClicks(lifecycleScope) {
                    requireActivity().hideKeyboard()
                    val newName = i.getTrimmedText()
                    presenter.viewState.setNameInputError(false)
                    if (newName.isBlank()) {
                        presenter.viewState.initErrorListeners()
                        presenter.viewState.setNameInputError(true)
                    } else {
                        val user = presenter.firebaseAuth.currentUser
                        // An unchanged name skips the profile update and goes straight back to
                        // INFO. With no signed-in user, displayName compares as null, and the
                        // null-aware updateProfile call does nothing.
                        if (user?.displayName != newName) {
                            val request = UserProfileChangeRequest.Builder()
                                .setDisplayName(newName)
                                .build()
                            user?.updateProfile(request)
                                ?.addOnSuccessListener { presenter.onNameUpdated(newName) }
                                ?.addOnFailureListener { presenter.onNameUpdateFailure(it) }
                        } else {
                            presenter.viewState.updateView(INFO, null, newName)
                        }
                    }
                }
            }
        }

        // toggle buttons and forms visibility
        d.isVisible = mode == INFO
        // Worked cases: LOGIN_FORM (2) shows b, h, l and e and hides j, m, d and f; RENAME (4)
        // shows b and j and hides d, f, h, l, m and e.
        f.isVisible = mode == INFO
        // d's click passes i's current trimmed text as the name, which RENAME then writes back
        // into i.
        d.setOnClickListener { presenter.viewState.updateView(RENAME, null, i.getTrimmedText()) }
        b.isVisible = mode != INFO
        j.isVisible = mode != LOGIN_FORM
        h.isVisible = (mode == REG_FORM) || (mode == LOGIN_FORM)
        m.isVisible = mode == REG_FORM
        e.isVisible = mode == LOGIN_FORM
        l.isVisible = (mode == REG_FORM) || (mode == LOGIN_FORM)

        // A non-null error argument replaces g's text; null leaves g as it is.
        error?.let { g.setText(error) }
    }

    /**
     * The if-expression picks which view is hidden at the end: when enabled, n is shown with a
     * handler and m and e are hidden; when disabled, n itself is hidden.
     */
    override fun setResendLinkShown(enabled: Boolean): Unit = binding.run {
        (if (enabled) {
            n.isVisible = true
            n.throttleClicks(lifecycleScope) {
                // The handler hides n, then opens the verification dialog with the current user's
                // email.
                presenter.firebaseAuth.currentUser?.sendEmailVerification()
                presenter.viewState.setResendLinkShown(false)
                val email = presenter.firebaseAuth.currentUser?.email ?: ""
                presenter.viewState.setVerifyEmailDialogShown(true, email)
            }
            m.isVisible = false
            e
        } else {
            n
        }).isVisible = false
    }

    /**
     * Finishing auth leaves through the same router exit as back navigation.
     */
    override fun onAuthComplete() {
        onBackPressed()
    }

    /**
     * Each watcher re-checks its field after every edit: blank text turns that field's error on,
     * any other text clears it.
     */
    override fun initErrorListeners() {
        binding.i.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        setNameInputError(it.isBlank())
                    }
                }
            })
        }

        binding.g.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        setEmailInputError(it.isBlank(), getString(R.string.error_field_required))
                    }
                }
            })
        }

        binding.k.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        setPassInputError(it.isBlank(), getString(R.string.error_field_required))
                    }
                }
            })
        }
    }

    /**
     * Mode values for updateView; they are only compared for equality, so their numeric order has
     * no effect.
     */
    companion object {
        const val LOGIN_FORM = 2
        const val REG_FORM = 1
        const val INFO = 3
        const val RENAME = 4
    }
}
