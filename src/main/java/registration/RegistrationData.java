/*
 * An open base whose two values are set once in the constructor; SignupForm extends it and adds
 * the password.
 */
package registration;

/**
 * What a sign-up was asked for: the name the account gets and its e-mail.
 */
public class RegistrationData {
    public final String displayName;
    public final String email;

    public RegistrationData(String displayName, String email) {
        this.displayName = displayName;
        this.email = email;
    }
}
