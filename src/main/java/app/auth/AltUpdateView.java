package app.auth;

import x5.ViewModel;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface AltUpdateView extends CommonView {

    /**
     * Only the latest ViewModel is kept for a newly attached view.
     */
    @AddToEndSingle
    void updateView(ViewModel viewModel);

}
