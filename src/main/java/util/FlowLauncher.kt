package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flows the presenters show from. */
object FlowLauncher {
    /** The flow's values, each shown only when it differs from the one before. */
    @JvmStatic
    fun <T> launchFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
