/*
 * Exposes either a CardView or a FrameLayout as a ViewBinding root, depending on which constructor
 * built it. The CardView constructor keeps the caller's type and the FrameLayout one fixes it at
 * 2. getRoot casts primaryView according to that type.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class SwitchableViewHolder implements ViewBinding {
    public final int viewType;

    public final Object primaryView;

    public Object secondaryView;

    /**
     * cardIcon is not stored, and both branches keep root, so only viewType differs between types.
     */
    public SwitchableViewHolder(CardView root, ImageView cardIcon, int type) {
        this.viewType = type;
        switch (type) {
            case 1:
        this.primaryView = root;
                break;
            default:
        this.primaryView = root;
        }
    }

    /**
     * Type 2 sends getRoot to its FrameLayout branch; cardView is kept in secondaryView, which
     * getRoot does not return.
     */
    public SwitchableViewHolder(FrameLayout selectedBanner, FrameLayout cardView) {
        this.viewType = 2;
        this.primaryView = selectedBanner;
        this.secondaryView = cardView;
    }

    @Override // binding.LayoutBinding
    public View getRoot() {
        int type = this.viewType;
        switch (type) {
            case 0: {
                CardView view;
                switch (type) {
                    case 0:
                        view = (CardView) this.primaryView;
                        break;
                    default:
                        view = (CardView) this.primaryView;
                        break;
                }
                return view;
            }
            case 1: {
                CardView view;
                switch (type) {
                    case 0:
                        view = (CardView) this.primaryView;
                        break;
                    default:
                        view = (CardView) this.primaryView;
                        break;
                }
                return view;
            }
            // Reached by type 2 and by a CardView built with any type other than 0 or 1; the cast
            // holds in both cases because CardView extends FrameLayout.
            default:
        return (FrameLayout) this.primaryView;
        }
    }


}
