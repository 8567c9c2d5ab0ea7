/*
 * Each setup is a function object that a Ktor install block takes by reference. Only ContentSetup
 * needs the provider, for its Json; the others are stateless objects.
 */
package httpsetup

import com.daltevo.lines98.di.provider.HttpProvider
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.features.logging.DEFAULT
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.http.ContentType

/** The HTTP client's feature blocks, installed by [HttpProvider]. */

/** JSON bodies go through kotlinx.serialization with the provider's Json. */
class ContentSetup(private val provider: HttpProvider) : (JsonFeature.Config) -> Unit {
    override fun invoke(config: JsonFeature.Config) {
        config.serializer = KotlinxSerializer(provider.json)
    }
}

object LoggingSetup : (Logging.Config) -> Unit {
    override fun invoke(config: Logging.Config) {
        // At INFO, Ktor logs each request's method and URL and the response status, but not
        // headers or bodies.
        config.logger = Logger.DEFAULT
        config.level = LogLevel.INFO
    }
}

object TimeoutSetup : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        // Allows 15 s to connect and 15 s for the whole call. A request that exceeds either limit
        // fails with a timeout exception.
        config.connectTimeoutMillis = 15_000
        config.requestTimeoutMillis = 15_000
    }
}

/** Every request asks for JSON. */
object DefaultRequestSetup : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        // Adds an Accept: application/json header to each builder that DefaultRequest passes in.
        request.accept(ContentType.Application.Json)
    }
}
