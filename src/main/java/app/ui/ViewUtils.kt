/*
 * Extension wrappers that forward each call to the static ViewUtils methods, so Kotlin callers get
 * receiver syntax while the logic stays in one place.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.CoroutineScope

// The Kotlin forms of the ViewUtils statics; the default interval (500 ms) is ViewUtils' mask 2.

fun View.throttleClicks(scope: CoroutineScope, action: () -> Unit) =
    ViewUtils.throttleClicks(this, scope, 0L, action, 2)

infix fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/**
 * Reads visibility directly, so INVISIBLE and GONE both count as not visible.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    /**
     * The Kotlin setter of isVisible would compile to setVisible(View, boolean), the same JVM
     * signature as the infix function above; the JvmName keeps the two apart.
     */
    @JvmName("setVisibleProperty")
    set(value) = ViewUtils.setVisible(this, value)

fun View.applyInsetsListener(action: (View, WindowInsetsCompat, Rect) -> Unit) =
    ViewUtils.applyInsetsListener(this, action)

fun View.applyBottomInsetPadding() = ViewUtils.applyBottomInsetPadding(this)

fun TextView.getTrimmedText(): String = ViewUtils.getTrimmedText(this)

/** Stops the view's running animation, leaving its properties where they are. */
fun View.softClear() = clearAnimation()
