package account;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

/** Stand-in for Firebase Auth's user (not served here), under the name the sign-up callback uses. */
public class AccountUser extends FirebaseUser {
    public AccountUser(String uid, String email) {
        super(uid, email);
    }

    public Task<Void> sendVerificationEmail() {
        return sendEmailVerification();
    }
}
