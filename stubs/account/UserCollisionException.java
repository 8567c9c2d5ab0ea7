package account;

import com.google.firebase.auth.FirebaseAuthUserCollisionException;

/** Stand-in for Firebase Auth (not served here): the sign-up error under the callback's name. */
public class UserCollisionException extends FirebaseAuthUserCollisionException {
    public UserCollisionException(String message) {
        super(message);
    }
}
