/*
 * The JvmName puts these extensions in a class called ActivityUtils, so Java calls
 * ActivityUtils.hideKeyboard(activity).
 */
@file:JvmName("ActivityUtils")

package extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard from the activity's window. */
fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Using the decor view's token works whichever view has focus.
    inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}
