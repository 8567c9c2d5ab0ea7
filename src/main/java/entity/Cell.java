/*
 * One row of the cell table. The fields are final, so Room builds rows through the constructor,
 * whose parameter names match the columns.
 */
package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored board cell, one row of the cell table (the schema check names it
 * com.daltevo.lines98.data.model.CellDb).
 */
@Entity(tableName = "cell")
public final class Cell {
    /**
     * Unique per row, so inserting a second cell with the same id conflicts.
     */
    @PrimaryKey
    @NonNull
    public final String id;
    public final int colorId;
    public final int activity;
    public final boolean markToDelete;
    public final int position;
    public final int x;
    public final int y;

    public Cell(@NonNull String id, int colorId, int activity, boolean markToDelete, int position, int x, int y) {
        this.id = id;
        this.colorId = colorId;
        this.activity = activity;
        this.markToDelete = markToDelete;
        this.position = position;
        this.x = x;
        this.y = y;
    }
}
