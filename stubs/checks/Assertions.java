// Stand-in for Cloud Firestore's internal hard assertion (not served).
package checks;

public final class Assertions {
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
