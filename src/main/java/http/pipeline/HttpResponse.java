/*
 * Abstract base for HTTP client responses: a message that is also a coroutine scope, and that
 * leaves its call, body channel, timing, status and protocol version to subclasses such as
 * DefaultHttpResponse.
 */
package http.pipeline;

import io.ktor.utils.io.ByteReadChannel;

import io.ktor.client.call.HttpClientCall;

import kotlinx.coroutines.CoroutineScope;

import io.ktor.util.date.GMTDate;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

public abstract class HttpResponse implements HttpMessage, CoroutineScope {
    public abstract HttpClientCall getCall();
    
    public abstract ByteReadChannel getContent();
    
    public abstract GMTDate getRequestTime();
    
    public abstract GMTDate getResponseTime();
    
    public abstract HttpStatusCode getStatus();
    
    public abstract HttpProtocolVersion getVersion();
    
    @Override
    public String toString() {
        // Renders as HttpResponse[<request url>, <status>], reading through getCall(), so the call
        // must be set before the response is printed.
        StringBuilder append = new StringBuilder().append("HttpResponse[").append(this
                .getCall().getRequest().getUrl()).append(", ").append(this.getStatus()).append(']');
        return append.toString();
    }
}
