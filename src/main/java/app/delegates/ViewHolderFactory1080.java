/*
 * Inflates sharik_item1080 for the given parent without attaching it, and wraps the root and its
 * imageViewSmall child in a CardViewHolder whose last argument is 0. The root is cast to CardView,
 * so the layout's root must be a CardView. A missing imageViewSmall throws a NullPointerException
 * naming that resource instead of returning a holder. The single stateless INSTANCE serves every
 * call.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import ui.binding.CardViewHolder;

public final class ViewHolderFactory1080 extends kotlin.jvm.internal.Lambda<CardViewHolder> implements kotlin.jvm.functions.Function2<LayoutInflater, ViewGroup, CardViewHolder> {
    public static final ViewHolderFactory1080 INSTANCE = new ViewHolderFactory1080();

    public ViewHolderFactory1080() {
        super(2);
    }

    @Override
    public CardViewHolder invoke(LayoutInflater obj, ViewGroup obj2) {
        ViewGroup root = (ViewGroup) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(root, "root");
        View inflate = ((LayoutInflater) obj).inflate(com.daltevo.lines98.R.layout.sharik_item1080, root, false);
        ImageView imageView = inflate.findViewById(com.daltevo.lines98.R.id.imageViewSmall);
        if (imageView != null) {
            return new CardViewHolder((CardView) inflate, imageView, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(com.daltevo.lines98.R.id.imageViewSmall)));
    }
}
