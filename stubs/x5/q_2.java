package x5;

/** Stand-in for Firebase Auth's user (Firebase is not served), under the name the app's presenters read. */
public abstract class q_2 implements ViewModel {
    /** The display name. */
    public String F() {
        return getDisplayName();
    }
}
