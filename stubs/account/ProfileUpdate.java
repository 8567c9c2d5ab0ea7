package account;

import com.google.firebase.auth.UserProfileChangeRequest;

/** Stand-in for Firebase Auth's profile change (not served here), under the sign-up callback's name. */
public class ProfileUpdate extends UserProfileChangeRequest {
    /**
     * photoUri and removePhoto are dropped here, unlike Firebase Auth's UserProfileChangeRequest,
     * which carries a photo URI.
     */
    public ProfileUpdate(String displayName, String photoUri, boolean removeDisplayName, boolean removePhoto) {
        super(displayName, removeDisplayName);
    }
}
