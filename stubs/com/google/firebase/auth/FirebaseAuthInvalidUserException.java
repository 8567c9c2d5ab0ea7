package com.google.firebase.auth;

/** Stand-in for Firebase Auth (not served here): a sign-in service error. */
public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String message) {
        super(message);
    }
}
