package app.auth;

/**
 * Four parameterless callbacks; the method called is the only thing that tells the actions apart.
 */
public interface Callbacks {
    void onActionA();

    void onActionB();

    void onActionC();

    void onActionD();

    // The names the menu sheet calls: A is sign-in, B share, C new game, D rules.
    default void onAuthClick() {
        onActionA();
    }

    default void onShareClick() {
        onActionB();
    }

    default void onNewGameClick() {
        onActionC();
    }

    default void onRulesClick() {
        onActionD();
    }
}
