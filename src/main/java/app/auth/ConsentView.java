/*
 * Adds a consent dialog toggle whose latest value is replayed to a reattached screen.
 */
package app.auth;

import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface ConsentView extends CommonView {
    @AddToEndSingle
    void isConsentDialogShown(boolean isShown);
}
