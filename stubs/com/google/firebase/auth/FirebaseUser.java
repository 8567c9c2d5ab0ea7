package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Auth's user (not served here): one in-memory account.
 */
public abstract class FirebaseUser {
    private final String uid;
    private final String email;
    private String displayName;
    public boolean emailVerified;
    public boolean verificationSent;

    protected FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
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

    public boolean isEmailVerified() {
        // Set by FirebaseAuth.verifyEmail and seen at once, where the library's flag refreshes
        // only on reload.
        return emailVerified;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.displayName != null || request.removeDisplayName) {
            displayName = request.displayName;
        }
        return Tasks.forResult(null);
    }

    public Task<Void> sendEmailVerification() {
        verificationSent = true;
        return Tasks.forResult(null);
    }
}
