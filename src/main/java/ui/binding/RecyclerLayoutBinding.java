/*
 * Holds the views of a list screen built around a RecyclerView, looked up by ID in bind, with
 * getRoot returning the outer layout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.daltevo.lines98.R;

public final class RecyclerLayoutBinding implements ViewBinding {

    public final ConstraintLayout contentLayout;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootView;

    public RecyclerLayoutBinding(ConstraintLayout root, ImageView bgView, ConstraintLayout searchView, RecyclerView recyclerView) {
        this.rootView = root;
        this.imageView = bgView;
        this.contentLayout = searchView;
        this.recyclerView = recyclerView;
    }

    @Override // binding.LayoutBinding
    public View getRoot() {
        return this.rootView;
    }

    /** Binds the leaderboard screen (fmt_tops). */
    public static RecyclerLayoutBinding bind(View view) {
        // buttonAuth becomes imageView, container becomes contentLayout and recLeaders becomes
        // recyclerView. A view of the wrong class throws ClassCastException here, while a missing
        // ID leaves that field null.
        return new RecyclerLayoutBinding((ConstraintLayout) view, view.findViewById(R.id.buttonAuth),
                view.findViewById(R.id.container), view.findViewById(R.id.recLeaders));
    }


}
