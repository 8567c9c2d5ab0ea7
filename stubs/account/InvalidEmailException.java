package account;

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

/** Stand-in for Firebase Auth (not served here): the sign-up error under the callback's name. */
public class InvalidEmailException extends FirebaseAuthInvalidCredentialsException {
    public InvalidEmailException(String message) {
        super(message);
    }
}
