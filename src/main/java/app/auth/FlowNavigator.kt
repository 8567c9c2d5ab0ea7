/*
 * Subclasses Cicerone's AppNavigator and changes only the step taken when back is pressed with
 * nothing left in this navigator's container; every other command runs as AppNavigator runs it.
 */
package app.auth

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator

/**
 * A flow's navigator: back from the flow's first screen leaves the flow through the app's router
 * (which, from the app's first screen, leaves the app), instead of finishing the activity itself.
 */
class FlowNavigator(
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager,
    private val parentRouter: Router
) : AppNavigator(activity, containerId, fragmentManager) {
    /**
     * AppNavigator calls this instead of finishing the activity once the flow's own back stack is
     * empty.
     */
    override fun activityBack() {
        parentRouter.exit()
    }
}
