/*
 * Exposes a CardView as a ViewBinding root and records a view type that does not change which view
 * is returned.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardViewHolder implements ViewBinding {
    public final int viewType;

    public final CardView cardView;

    /**
     * btnSelect is accepted but not kept; both branches store root, so every type ends with the
     * same cardView.
     */
    public CardViewHolder(CardView root, ImageView btnSelect, int type) {
        this.viewType = type;
        switch (type) {
            case 1:
        this.cardView = root;
                break;
            default:
        this.cardView = root;
        }
    }

    @Override // binding.LayoutBinding
    public View getRoot() {
        // Every path, whatever viewType, returns the stored cardView; the nested switches only
        // reassign that same field.
        int type = this.viewType;
        CardView cardView = this.cardView;
        switch (type) {
            case 0:
                switch (type) {
                    case 0:
                        cardView = this.cardView;
                }
                return cardView;
            default:
                switch (type) {
                    case 0:
                        cardView = this.cardView;
                }
                return cardView;
        }
    }


}
