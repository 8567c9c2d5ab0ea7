/*
 * Drives a two-step sign-up from task completions. With mode 0, the listener handles account
 * creation. On success it sets the entered display name on the new user's profile, requests a
 * verification e-mail and attaches a mode 1 listener to that request. On failure it hides progress
 * and shows an error chosen by exception type. The mode 1 listener signs out, hides progress and
 * reports whether the e-mail was sent.
 */
package presenter.callbacks;

import com.daltevo.lines98.R;
import com.daltevo.lines98.presentation.presenter.AuthPresenter;

import account.AccountUser;
import account.InvalidEmailException;
import account.ProfileUpdate;
import account.SignInResult;
import account.UserCollisionException;
import account.WeakPasswordException;

import registration.RegistrationData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SignUpCompleteListener implements OnCompleteListener {
    // 0: account creation finished, otherwise: verification e-mail request finished
    public final int mode;
    public final AuthPresenter presenter;
    /**
     * The display name is used in the first step and the e-mail address in the message after the
     * second step.
     */
    public final RegistrationData credentials;

    public SignUpCompleteListener(AuthPresenter presenter,
                                  RegistrationData credentials,
                                  int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.credentials = credentials;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0: {
                AuthPresenter presenter = this.presenter;

                RegistrationData rd = this.credentials;
                if (task.isSuccessful()) {
                    AccountUser firebaseUser = ((SignInResult) task.getResult()).getUser();
                    // When the result has no user, nothing further runs and no view call is made
                    // from this branch.
                    if (firebaseUser != null) {
                        String displayName = rd.displayName;
                        // The third argument is true exactly when no display name was entered.
                        ProfileUpdate data = new ProfileUpdate(
                                displayName,
                                null,
                                displayName == null,
                                false);
                        firebaseUser.updateProfile(data);
                        // updateProfile is started without waiting for its outcome; only the
                        // e-mail request's completion is observed, by a new listener in mode 1
                        // that shares the same presenter and data.
                        firebaseUser.sendVerificationEmail().addOnCompleteListener(new SignUpCompleteListener(presenter, rd, 1));
                    }
                } else {
                    presenter.getViewState().showProgress(false);
                    Exception exception = task.getException();
                    // Checked in order: a weak password marks the password field, a collision or
                    // an invalid address marks the e-mail field, and any other failure shows the
                    // general retry message.
                    if (exception instanceof WeakPasswordException) {
                        presenter.getViewState().showPasswordError(true,
                                presenter.resourceProvider.getString(R.string.error_weakpassword));
                    } else if (exception instanceof UserCollisionException) {
                        presenter.getViewState().showEmailError(true,
                                presenter.resourceProvider.getString(R.string.error_emailcollision));
                    } else if (exception instanceof InvalidEmailException) {
                        presenter.getViewState().showEmailError(true,
                                presenter.resourceProvider.getString(R.string.error_invalidemail));
                    } else {
                        presenter.getViewState().showError(
                                presenter.resourceProvider.getString(R.string.error_tryagainlater));
                    }
                }
                return;
            }
            default: {
                AuthPresenter presenter = this.presenter;

                RegistrationData rd = this.credentials;
                // Sign-out happens whether or not the e-mail was sent, before the view is updated.
                presenter.firebaseAuth.signOut();
                presenter.getViewState().showProgress(false);
                if (!task.isSuccessful()) {
                    presenter.getViewState().showError(
                            presenter.resourceProvider.getString(R.string.error_tryagainlater));
                } else {
                    presenter.getViewState().showVerificationSent(true, rd.email);
                }
                return;
            }
        }
    }
}
