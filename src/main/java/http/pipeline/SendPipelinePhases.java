/*
 * Declares the send pipeline, whose subject is the HttpResponse itself and whose context is the
 * HttpClientCall, with three phases registered in the order Before, State, After.
 */
package http.pipeline;

import io.ktor.client.call.HttpClientCall;

import io.ktor.util.pipeline.PipelinePhase;
import io.ktor.util.pipeline.Pipeline;

public final class SendPipelinePhases extends Pipeline<HttpResponse, HttpClientCall> {
    public static final SendPipelinePhases Instance = null;
    public static final PipelinePhase Before = new PipelinePhase("Before");
    public static final PipelinePhase State = new PipelinePhase("State");
    public static final PipelinePhase After = new PipelinePhase("After");
    public final boolean developmentMode;

    public SendPipelinePhases() {
        this(false);
    }

    public SendPipelinePhases(boolean developmentMode) {
        // The phase order passed here fixes the order in which interceptors run; development mode
        // is whatever the caller passed.
        super(Before, State, After);
        this.developmentMode = developmentMode;
    }
    
    @Override
    public boolean getDevelopmentMode() {
        return this.developmentMode;
    }
}
