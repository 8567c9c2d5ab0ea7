/*
 * Menu screen view; its own command, opening the menu dialog, runs once.
 */
package app.auth;

import moxy.viewstate.strategy.alias.OneExecution;

public interface MenuView extends CommonView {

    @OneExecution
    void showMenuDialog();

}
