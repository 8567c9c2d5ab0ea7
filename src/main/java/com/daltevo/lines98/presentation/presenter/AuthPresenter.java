package com.daltevo.lines98.presentation.presenter;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.AuthResult;
import com.google.android.gms.tasks.Task;

import account.AccountUser;
import account.SignInResult;
import c4.SignupForm;
import presenter.callbacks.SignUpCompleteListener;
import presenter.callbacks.VerifyEmailListener;
import com.daltevo.lines98.di.provider.ResourceProvider;

import i8.GlobalRouter;
import com.github.terrakok.cicerone.Router;

import java.util.Locale;

import app.auth.AuthView;

import kotlin.text.StringsKt;

/**
 * Chooses the auth view mode from the current user and the stored mail. Mode 1 is for no user and
 * no usable mail, 3 for a user with a verified e-mail, and 2 otherwise.
 */
public final class AuthPresenter extends BasePresenter<AuthView> {
    public final FirebaseAuth firebaseAuth;
    public final ResourceProvider resourceProvider;
    public final GlobalRouter globalRouter;
    public final Context context;
    /**
     * Empty until a signed-in user is found. It then holds the display name, or empty when that is
     * null.
     */
    public String userName;

    public AuthPresenter(
            FirebaseAuth firebaseAuth,
            ResourceProvider resourceProvider,
            GlobalRouter globalRouter,
            Context context,
            Router router
    ) {
        super(router);

        this.firebaseAuth = firebaseAuth;
        this.resourceProvider = resourceProvider;
        this.globalRouter = globalRouter;
        this.context = context;

        userName = "";
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The resend link starts hidden. Every path below then sets the view mode.
        getViewState().setResendLinkShown(false);

        FirebaseUser user = firebaseAuth.getCurrentUser();

        String languageCode = Locale.getDefault().getLanguage();

        // override the default language used for auth operations
        firebaseAuth.setLanguageCode(languageCode);

        // Mode 0 is private access. A missing key yields the empty default.
        String userMail = resourceProvider.context.getSharedPreferences("settings", 0).getString("mail", "");
        // Keeps userMail non-null for the check and the view call below.
        if (userMail == null) {
            userMail = "";
        }

        if (user == null) {
            if (StringsKt.isBlank(userMail)) {
                // Mask 6 = 2|4 leaves both the mail and name arguments at their defaults.
                AuthView.DefaultImpls.updateView$default(getViewState(), 1, null, null, 6, null);

                return;
            }
        } else {
            String displayName = user.getDisplayName();
            userName = displayName == null ? "" : displayName;

            if(user.isEmailVerified()) {
                // Mask 2 defaults only the mail argument, so the display name is passed through.
                AuthView.DefaultImpls.updateView$default(getViewState(), 3, null, user.getDisplayName(), 2, null);

                return;
            }
        }

        // Reached with no user when the mail check fails, or with a user whose e-mail is not verified.
        // Mask 4 defaults only the name.
        AuthView.DefaultImpls.updateView$default(getViewState(), 2, userMail, null, 4, null);
    }

    public final void showSecondaryState() {
        AuthView.DefaultImpls.updateView$default(getViewState(), 2, null, null, 6, null);
    }

    /** The name LoginFragment reads the resources and settings under. */
    public ResourceProvider getAppRepository() {
        return resourceProvider;
    }

    public void onSignUpComplete(Task<AuthResult> task, SignupForm form) {
        new SignUpCompleteListener(this, form, 0).onComplete(task);
    }

    public void onSignInSuccess() {
        new VerifyEmailListener(this, 0).onSuccess(new SignInResult((AccountUser) firebaseAuth.getCurrentUser()));
    }

    public void onSignInFailure(Exception exception) {
        new VerifyEmailListener(this, 1).onFailure(exception);
    }

    public void onNameUpdated(String name) {
        userName = name;
        getViewState().updateView(3, null, name);
    }

    public void onNameUpdateFailure(Exception exception) {
        new VerifyEmailListener(this, 0).onFailure(exception);
    }

    /** Leaves the sign-in screen. */
    public void close() {
        router.exit();
    }
}
