/*
 * Checks once per call and registers no callbacks. The result is a snapshot, and having no active
 * network counts as offline.
 */
package network

import android.content.Context
import android.net.ConnectivityManager

object OfflineChecker {

    /** Whether the device has a connected network now. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
