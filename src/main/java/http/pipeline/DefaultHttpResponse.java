package http.pipeline;

import channels.ReadChannel;

import client.ClientCall;

import continuations.RunContext;

import dates.Timestamp;

import engine.ResponseData;

import shared.HeaderMap;
import shared.ProtocolVersion;
import shared.StatusCode;

/**
 * A response built entirely from engine ResponseData plus its call; every field is final and set
 * once in the constructor.
 */
public final class DefaultHttpResponse extends HttpResponse {
    public final HeaderMap headers;
    public final ClientCall call;
    public final RunContext coroutineContext;
    public final StatusCode status;
    public final ProtocolVersion version;
    public final Timestamp requestTime;
    public final Timestamp responseTime;
    public final ReadChannel content;
    
    @Override
    public HeaderMap getHeaders() {
        return this.headers;
    }
    
    @Override
    public ClientCall getCall() {
        return this.call;
    }
    
    @Override
    public ReadChannel getContent() {
        return this.content;
    }
    
    @Override
    public Timestamp getRequestTime() {
        return this.requestTime;
    }
    
    @Override
    public Timestamp getResponseTime() {
        return this.responseTime;
    }
    
    @Override
    public StatusCode getStatus() {
        return this.status;
    }
    
    @Override
    public ProtocolVersion getVersion() {
        return this.version;
    }
    
    @Override
    public RunContext getCoroutineContext() {
        return this.coroutineContext;
    }
    
    public DefaultHttpResponse(ClientCall call, ResponseData data) {
        super();
        this.call = call;
        // The coroutine context is the engine's call context, and this response also serves as a
        // WorkScope.
        this.coroutineContext = data.callContext;
        this.status = data.statusCode;
        this.version = data.version;
        this.requestTime = data.requestTime;
        this.responseTime = data.responseTime;

        // A body that is not a channel is replaced by an empty channel.
        Object body = data.body;
        ReadChannel channel;
        // Any body that is not a ReadChannel, null included, yields no channel here.
        if (body instanceof ReadChannel) {
            channel = (ReadChannel) body;
        }
        else {
            channel = null;
        }

        ReadChannel content;
        if (channel != null)
            content = channel;
        else
            content = ReadChannel.Companion.empty();

        // content is never null: it is either the engine's channel or an empty channel.
        this.content = content;
        // Headers are taken as they arrive from the response data.
        this.headers = data.headers;
    }
}
