package app.auth;

/**
 * Four parameterless callbacks; the method called is the only thing that tells the actions apart.
 */
public interface Callbacks {
    void onActionA();

    void onActionB();

    void onActionC();

    void onActionD();
}
