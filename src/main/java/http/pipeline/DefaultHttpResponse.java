/*
 * Adapts the raw data of a completed HTTP exchange into the response object that the client's
 * pipelines pass around. The constructor reads each value once from the HttpResponseData and keeps
 * it in a final field. Each overriding getter returns its field, so the object does not change
 * after construction. The body is the one value that is normalised: a channel body is kept as it
 * is, and any other body becomes the shared empty channel, so getContent never returns null.
 */
package http.pipeline;

import io.ktor.utils.io.ByteReadChannel;

import io.ktor.client.call.HttpClientCall;

import kotlin.coroutines.CoroutineContext;

import io.ktor.util.date.GMTDate;

import io.ktor.client.request.HttpResponseData;

import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

public final class DefaultHttpResponse extends HttpResponse {
    public final Headers headers;
    public final HttpClientCall call;
    public final CoroutineContext coroutineContext;
    public final HttpStatusCode status;
    public final HttpProtocolVersion version;
    public final GMTDate requestTime;
    public final GMTDate responseTime;
    public final ByteReadChannel content;
    
    @Override
    public Headers getHeaders() {
        return this.headers;
    }
    
    @Override
    public HttpClientCall getCall() {
        return this.call;
    }
    
    @Override
    public ByteReadChannel getContent() {
        return this.content;
    }
    
    @Override
    public GMTDate getRequestTime() {
        return this.requestTime;
    }
    
    @Override
    public GMTDate getResponseTime() {
        return this.responseTime;
    }
    
    @Override
    public HttpStatusCode getStatus() {
        return this.status;
    }
    
    @Override
    public HttpProtocolVersion getVersion() {
        return this.version;
    }
    
    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
    
    /**
     * The call comes from the caller and every other value comes from data; the headers are copied
     * last, after the body has been resolved.
     */
    public DefaultHttpResponse(HttpClientCall call, HttpResponseData data) {
        super();
        this.call = call;
        this.coroutineContext = data.getCallContext();
        this.status = data.getStatusCode();
        this.version = data.getVersion();
        this.requestTime = data.getRequestTime();
        this.responseTime = data.getResponseTime();

        // A body that is not a channel is replaced by an empty channel.
        Object body = data.getBody();
        ByteReadChannel channel;
        // instanceof is false for null, so a missing body also takes the else branch and ends up
        // as the empty channel.
        if (body instanceof ByteReadChannel) {
            channel = (ByteReadChannel) body;
        }
        else {
            channel = null;
        }

        ByteReadChannel content;
        if (channel != null)
            content = channel;
        else
            content = ByteReadChannel.Companion.getEmpty();

        this.content = content;
        this.headers = data.getHeaders();
    }
}
