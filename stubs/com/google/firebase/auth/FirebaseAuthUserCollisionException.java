package com.google.firebase.auth;

/** Stand-in for Firebase Auth (not served here): a sign-in service error. */
public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String message) {
        super(message);
    }
}
