/*
 * Keeps views of one leaderboard row that were already found elsewhere and looks nothing up
 * itself. Whoever builds it passes each view from the inflated item layout. rootView is the top
 * view that getRoot hands to the adapter.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A leaderboard row's views (item_top).
 */
public final class TopItemViewHolder implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout background;
    public final ImageView rankImage;
    public final ImageView rateImage;
    public final LinearLayoutCompat rateLayout;
    public final TextView name;
    public final TextView score;

    /**
     * Arguments are stored as given. Two ConstraintLayouts and two ImageViews share types, so
     * passing them in the wrong order still compiles.
     */
    public TopItemViewHolder(ConstraintLayout rootView, ConstraintLayout background, ImageView rankImage,
            ImageView rateImage, LinearLayoutCompat rateLayout, TextView name, TextView score) {
        this.rootView = rootView;
        this.background = background;
        this.rankImage = rankImage;
        this.rateImage = rateImage;
        this.rateLayout = rateLayout;
        this.name = name;
        this.score = score;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
