/*
 * Shared screen commands: errors and the exit toast run once, while the latest progress bar state
 * is kept for replay.
 */
package app.auth;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface CommonView extends MvpView {
    @OneExecution
    void showError(String message);

    @OneExecution
    void showExitToast();

    @AddToEndSingle
    void displayProgressBar(boolean b);
}
