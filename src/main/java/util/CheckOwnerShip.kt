package util

import android.content.Context

/** True when running as the game's own package (com.daltevo.lines98): only then the banner loads. */
fun checkOwnerShip(context: Context?): Boolean = context?.packageName == "com.daltevo.lines98"
