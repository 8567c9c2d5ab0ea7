package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's user (not served here): one in-memory account.
 */
public class FirebaseUser {
    private final String uid;
    private final String email;
    private String displayName;

    public FirebaseUser(String uid, String email, String displayName) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
