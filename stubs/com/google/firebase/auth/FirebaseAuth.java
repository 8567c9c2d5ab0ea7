package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth (a sign-in service, not served here): in-memory accounts.
 * The fields f (current user), g (lock) and h (language code) are the names the app's code reads.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public x5.q_2 f;
    public final Object g = new Object();
    public String h;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return (FirebaseUser) f;
    }
}
