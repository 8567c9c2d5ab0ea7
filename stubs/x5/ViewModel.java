package x5;

/** Stand-in for Firebase Auth's user info (Firebase is not served), under the name the app's views take. */
public interface ViewModel {
    String getUid();

    String getEmail();

    String getDisplayName();
}
