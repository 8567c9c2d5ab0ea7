/*
 * Wraps a presenter's suspend work so that any failure ends up as an error on its view.
 */
package coroutine

import app.auth.CommonView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import moxy.MvpPresenter

/**
 * Launches [block] in the presenter's own scope. A failure is shown on the presenter's view, as
 * the flow launchers do.
 */
fun <P> P.launchSuspend(block: suspend CoroutineScope.() -> Unit): Job
        where P : MvpPresenter<out CommonView>, P : CoroutineScope =
    launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the presenter's scope stops the coroutine instead of
            // being shown as an error.
            throw e
        } catch (e: Throwable) {
            // A failure with no message shows an empty string.
            viewState.showError(e.localizedMessage ?: "")
        }
    }
