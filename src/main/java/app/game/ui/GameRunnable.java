/*
 * A deferred task that asks FragmentGame to scale up one cell. The cell is given either as a Cell
 * object or as a string id, depending on which constructor built the task. The float given at
 * construction is passed unchanged as the second argument of the scale call when run() executes.
 */
package app.game.ui;

import kotlin.jvm.internal.Intrinsics;

import com.daltevo.lines98.presentation.view.impl.FragmentGame;

import model.Cell;

public final class GameRunnable implements Runnable {
    // 0: scale up a cell, 1: scale up a cell by its id
    public final int variant;
    public final FragmentGame fragment;
    public final Object target;
    /**
     * Forwarded as is to scaleUpCell or scaleUpCellById; this class does no waiting itself.
     */
    public final float delay;

    public GameRunnable(FragmentGame fragmentGame, Cell cell, float f) {
        this.variant = 0;
        this.fragment = fragmentGame;
        this.target = cell;
        this.delay = f;
    }

    public GameRunnable(FragmentGame fragmentGame, String str, float f) {
        this.variant = 1;
        this.fragment = fragmentGame;
        this.target = str;
        this.delay = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                FragmentGame fragment = this.fragment;
                Cell cell = (Cell) this.target;
                float delay = this.delay;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(cell, "$cell");
                fragment.scaleUpCell(cell, delay);
                return;
            }
            // Any variant other than 0 is treated as the id form, so target must then be a String.
            default: {
                FragmentGame fragment = this.fragment;
                String id = (String) this.target;
                float delay = this.delay;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(id, "$it");
                fragment.scaleUpCellById(id, delay);
                return;
            }
        }
    }
}
