/*
 * A named wrapper that passes each request builder to block, unchanged.
 */
package plugins

import io.ktor.client.request.HttpRequestBuilder

/** The DefaultRequest feature's configuration: runs [block] on each request builder. */
class DefaultRequestBlock(private val block: (HttpRequestBuilder) -> Unit) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        block(request)
    }
}
