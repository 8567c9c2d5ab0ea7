/*
 * Screen for the tops list; only the latest list is kept and replayed.
 */
package app.auth;

import com.daltevo.lines98.pojo.Top;

import java.util.List;

import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface TopsView extends CommonView {
    @AddToEndSingle
    void displayTops(List<Top> tops);
}
