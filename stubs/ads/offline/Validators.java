// Stand-in for an ads SDK internal (not served here): checks key parameters.
package ads.offline;

import java.security.GeneralSecurityException;

public final class Validators {
    private Validators() {
    }

    /** Curve numbers 1 to 3 are known; any other is refused. */
    public static void validateCurve(int curve) throws GeneralSecurityException {
        if (curve < 1 || curve > 3) {
            throw new GeneralSecurityException("unsupported curve: " + curve);
        }
    }
}
