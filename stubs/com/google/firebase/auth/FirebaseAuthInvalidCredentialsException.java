package com.google.firebase.auth;

/** Stand-in for Firebase Auth (not served here): a sign-in service error. */
public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
