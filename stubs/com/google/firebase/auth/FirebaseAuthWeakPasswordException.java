package com.google.firebase.auth;

/** Stand-in for Firebase Auth (not served here): a sign-in service error. */
public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    public FirebaseAuthWeakPasswordException(String message) {
        super(message);
    }
}
