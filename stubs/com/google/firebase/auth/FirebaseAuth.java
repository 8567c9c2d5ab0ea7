package com.google.firebase.auth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import account.AccountUser;
import account.InvalidEmailException;
import account.SignInResult;
import account.UserCollisionException;
import account.WeakPasswordException;

/**
 * Stand-in for Firebase Auth (a sign-in service, not served here): in-memory accounts, one
 * process-wide instance. An account's e-mail counts as verified only once {@link #verifyEmail}
 * says so (a run or a test stands in for the user opening the link).
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;
    private String languageCode;

    private final Map<String, AccountUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * The task is already complete on return, unlike the library's, which completes once the
     * server answers.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Tasks.forException(new InvalidEmailException("The email address is badly formatted."));
        }
        if (users.containsKey(email)) {
            return Tasks.forException(new UserCollisionException("The email address is already in use by another account."));
        }
        if (password.length() < 6) {
            return Tasks.forException(new WeakPasswordException("The password must be 6 characters long or more."));
        }
        AccountUser user = new AccountUser(UUID.randomUUID().toString(), email);
        users.put(email, user);
        passwords.put(email, password);
        currentUser = user;
        return Tasks.forResult(new SignInResult(user));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        AccountUser user = users.get(email);
        if (user == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier."));
        }
        if (!password.equals(passwords.get(email))) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The password is invalid."));
        }
        currentUser = user;
        return Tasks.forResult(new SignInResult(user));
    }

    /** The language of the mails sent for this app's accounts. */
    public synchronized void setLanguageCode(String languageCode) {
        this.languageCode = Preconditions.checkNotEmpty(languageCode);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** The user opened the verification link sent to this address. */
    public synchronized void verifyEmail(String email) {
        AccountUser user = users.get(email);
        if (user != null && user.verificationSent) {
            user.emailVerified = true;
        }
    }
}
