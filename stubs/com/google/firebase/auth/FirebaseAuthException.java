package com.google.firebase.auth;

/** Stand-in for Firebase Auth (not served here): a sign-in service error. */
public class FirebaseAuthException extends Exception {
    /**
     * Carries no error code, unlike the library's getErrorCode.
     */
    public FirebaseAuthException(String message) {
        super(message);
    }
}
