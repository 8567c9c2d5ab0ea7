package ui

import android.widget.ImageView

/** Stops what is still animating on the image, leaving its picture and visibility as they are. */
fun ImageView.softClear() {
    clearAnimation()
    animate().cancel()
}
