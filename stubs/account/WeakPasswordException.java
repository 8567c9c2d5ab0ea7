package account;

import com.google.firebase.auth.FirebaseAuthWeakPasswordException;

/** Stand-in for Firebase Auth (not served here): the sign-up error under the callback's name. */
public class WeakPasswordException extends FirebaseAuthWeakPasswordException {
    public WeakPasswordException(String message) {
        super(message);
    }
}
