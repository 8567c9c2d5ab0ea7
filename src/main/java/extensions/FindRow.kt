package extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The laid-out item view of the board cell at [position] (0..80). */
fun RecyclerView.findRow(position: Int): View = layoutManager!!.findViewByPosition(position)!!
