package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's user (not served here): one in-memory account.
 */
public class FirebaseUser extends x5.q_2 {
    private final String uid;
    private final String email;
    private String displayName;

    public FirebaseUser(String uid, String email, String displayName) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }
}
