/*
 * Inflates the item_top row for the given parent without attaching it, then wraps its child views
 * in a TopItemViewHolder. The required children are looked up in a fixed order: ivRate, ivRate2,
 * layoutRate, tvName, tvScore. The first one missing stops the build with a NullPointerException
 * naming that resource. The root ConstraintLayout fills two constructor slots. The single
 * stateless INSTANCE serves every call.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.TopItemViewHolder;

public final class TopViewHolderFactory extends kotlin.jvm.internal.Lambda<TopItemViewHolder> implements kotlin.jvm.functions.Function2<LayoutInflater, ViewGroup, TopItemViewHolder> {
    public static final TopViewHolderFactory INSTANCE = new TopViewHolderFactory();

    public TopViewHolderFactory() {
        super(2);
    }

    @Override
    public TopItemViewHolder invoke(LayoutInflater obj, ViewGroup obj2) {
        ViewGroup root = (ViewGroup) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(root, "root");
        // Passing false leaves adding the view to the RecyclerView; the parent supplies only the
        // layout parameters.
        View inflate = ((LayoutInflater) obj).inflate(com.daltevo.lines98.R.layout.item_top, root, false);
        // This cast throws a ClassCastException if the root of item_top is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i is set to each id just before that id is looked up, so after any null result it holds
        // the failing id. For example, a layout without ivRate2 produces an error that names
        // ivRate2, not ivRate.
        int i = com.daltevo.lines98.R.id.ivRate;
        ImageView systemInsets = inflate.findViewById(com.daltevo.lines98.R.id.ivRate);
        if (systemInsets != null) {
            i = com.daltevo.lines98.R.id.ivRate2;
            ImageView imageView = inflate.findViewById(com.daltevo.lines98.R.id.ivRate2);
            if (imageView != null) {
                i = com.daltevo.lines98.R.id.layoutRate;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate.findViewById(com.daltevo.lines98.R.id.layoutRate);
                if (linearLayoutCompat != null) {
                    i = com.daltevo.lines98.R.id.tvName;
                    TextView view = inflate.findViewById(com.daltevo.lines98.R.id.tvName);
                    if (view != null) {
                        i = com.daltevo.lines98.R.id.tvScore;
                        TextView view2 = inflate.findViewById(com.daltevo.lines98.R.id.tvScore);
                        if (view2 != null) {
                            return new TopItemViewHolder(constraintLayout, constraintLayout, systemInsets, imageView, linearLayoutCompat, view, view2);
                        }
                    }
                }
            }
        }
        // i holds the id of the first child view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
