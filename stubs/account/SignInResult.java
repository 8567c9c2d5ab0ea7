package account;

import com.google.firebase.auth.AuthResult;

/** Stand-in for Firebase Auth's sign-in result (not served here), under the callbacks' name. */
public class SignInResult implements AuthResult {
    private final AccountUser user;

    public SignInResult(AccountUser user) {
        this.user = user;
    }

    @Override
    public AccountUser getUser() {
        return user;
    }
}
