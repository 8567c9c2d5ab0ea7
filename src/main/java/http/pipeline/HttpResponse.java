package http.pipeline;

import channels.ReadChannel;

import client.ClientCall;

import concurrency.WorkScope;

import dates.Timestamp;

import shared.HeaderCarrier;
import shared.ProtocolVersion;
import shared.StatusCode;

/**
 * Base type for client responses. It carries headers and acts as a WorkScope, so subclasses must
 * supply a coroutine context.
 */
public abstract class HttpResponse implements HeaderCarrier, WorkScope {
    public abstract ClientCall getCall();
    
    public abstract ReadChannel getContent();
    
    public abstract Timestamp getRequestTime();
    
    public abstract Timestamp getResponseTime();
    
    public abstract StatusCode getStatus();
    
    public abstract ProtocolVersion getVersion();
    
    @Override
    public String toString() {
        // This requires a non-null call and request. The output looks like "HttpResponse[<url>,
        // <status>]".
        StringBuilder append = new StringBuilder().append("HttpResponse[").append(this
                .getCall().getRequest().getUrl()).append(", ").append(this.getStatus()).append(']');
        return append.toString();
    }
}
