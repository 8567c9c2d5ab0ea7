package com.google.firebase.auth;

/** Stand-in for Firebase Auth (not served here): a change of the user's profile. */
public class UserProfileChangeRequest {
    public final String displayName;
    public final boolean removeDisplayName;

    public UserProfileChangeRequest(String displayName, boolean removeDisplayName) {
        this.displayName = displayName;
        this.removeDisplayName = removeDisplayName;
    }

    public static class Builder {
        private String displayName;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public UserProfileChangeRequest build() {
            // Building without setDisplayName also clears the name; the library would keep it.
            return new UserProfileChangeRequest(displayName, displayName == null);
        }
    }
}
