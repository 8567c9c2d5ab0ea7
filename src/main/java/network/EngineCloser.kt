/*
 * Has the shape of a job completion handler and closes the engine whether the job finished, failed
 * or was cancelled.
 */
package network

import io.ktor.client.engine.HttpClientEngine

/** Closes the client's engine when the client's job completes. */
class EngineCloser(private val engine: HttpClientEngine) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        engine.close()
    }
}
