/*
 * Finds the game screen's views once, by id, from the given root and keeps them as fields. bind is
 * the only way to build one, and getRoot returns that same root as a ConstraintLayout.
 */
package com.daltevo.lines98.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltevo.lines98.R;

/**
 * The game screen's views (fmt_game).
 */
public final class FmtGameBinding implements ViewBinding {
    public final ConstraintLayout gameRoot;
    public final ConstraintLayout table;
    public final RecyclerView recyclerTable;
    public final ImageView icTrophy;
    public final ImageView next1;
    public final ImageView next2;
    public final ImageView next3;
    public final ImageView best1;
    public final ImageView best2;
    public final ImageView best3;
    public final ImageView best4;
    public final ImageView best5;
    public final ImageView score1;
    public final ImageView score2;
    public final ImageView score3;
    public final ImageView score4;
    public final ImageView score5;

    private FmtGameBinding(View root) {
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException
        // before any lookup runs.
        gameRoot = (ConstraintLayout) root;
        // findViewById searches the root and its descendants and returns null for an id it can't
        // find, and each field keeps whatever it returns.
        table = root.findViewById(R.id.table);
        recyclerTable = root.findViewById(R.id.recyclerTable);
        icTrophy = root.findViewById(R.id.icTrophy);
        next1 = root.findViewById(R.id.next1);
        next2 = root.findViewById(R.id.next2);
        next3 = root.findViewById(R.id.next3);
        best1 = root.findViewById(R.id.best1);
        best2 = root.findViewById(R.id.best2);
        best3 = root.findViewById(R.id.best3);
        best4 = root.findViewById(R.id.best4);
        best5 = root.findViewById(R.id.best5);
        score1 = root.findViewById(R.id.score1);
        score2 = root.findViewById(R.id.score2);
        score3 = root.findViewById(R.id.score3);
        score4 = root.findViewById(R.id.score4);
        score5 = root.findViewById(R.id.score5);
    }

    /**
     * Every call builds a new binding and repeats all seventeen lookups.
     */
    public static FmtGameBinding bind(View root) {
        return new FmtGameBinding(root);
    }

    @Override
    public View getRoot() {
        return gameRoot;
    }
}
