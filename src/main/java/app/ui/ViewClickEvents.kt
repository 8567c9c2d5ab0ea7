/*
 * Bridges one view's click listener into a channel-backed flow; setting it replaces any click
 * listener the view already had.
 */
package app.ui

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The clicks of a view, as the block of a callback flow: each click sends Unit; closing the flow
 * removes the click listener.
 */
class ViewClickEvents(private val view: View) : suspend (ProducerScope<Unit>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Unit>) {
        // trySend never suspends, so a click that arrives while the channel is full or closed is
        // dropped.
        view.setOnClickListener { scope.trySend(Unit) }
        scope.awaitClose { view.setOnClickListener(null) }
    }
}
