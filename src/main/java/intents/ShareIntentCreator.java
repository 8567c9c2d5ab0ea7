/*
 * A Cicerone Creator: the navigator calls create with a Context to get the intent it starts.
 */
package intents;

import android.content.Context;
import android.content.Intent;

import com.daltevo.lines98.R;
import com.github.terrakok.cicerone.androidx.Creator;

/**
 * The share screen: a chooser, under the given title, for a plain-text send of the app's share text.
 */
public final class ShareIntentCreator implements Creator<Context, Intent> {
    private final String title;

    /**
     * @param id which screen of the menu this creates; the share chooser is 2, the only one used
     */
    public ShareIntentCreator(String title, int id) {
        this.title = title;
    }

    @Override
    public Intent create(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The share text is read when create runs, so it follows the context's current locale.
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_share_text));
        // The chooser makes the system show the app picker every time, under title, instead of
        // going straight to a remembered app.
        return Intent.createChooser(send, title);
    }
}
