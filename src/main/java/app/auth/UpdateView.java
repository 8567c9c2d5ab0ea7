package app.auth;

import com.google.firebase.auth.FirebaseUser;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface UpdateView extends CommonView {
    /**
     * Only the latest user is kept for a newly attached view.
     */
    @AddToEndSingle
    void updateView(FirebaseUser viewModel);
}
