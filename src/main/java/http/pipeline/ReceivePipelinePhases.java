/*
 * Declares the receive pipeline, whose subject is an HttpResponseContainer and whose context is
 * the HttpClientCall. Its five phases are registered in the order Receive, Parse, Transform,
 * State, After, and Ktor's Pipeline runs interceptors phase by phase in that order.
 */
package http.pipeline;

import io.ktor.client.call.HttpClientCall;

import io.ktor.util.pipeline.PipelinePhase;
import io.ktor.util.pipeline.Pipeline;

public final class ReceivePipelinePhases extends Pipeline<HttpResponseContainer, HttpClientCall> {
    public static final ReceivePipelinePhases Instance = null;
    public static final PipelinePhase Receive = new PipelinePhase("Receive");
    public static final PipelinePhase Parse = new PipelinePhase("Parse");
    public static final PipelinePhase Transform = new PipelinePhase("Transform");
    public static final PipelinePhase State = new PipelinePhase("State");
    public static final PipelinePhase After = new PipelinePhase("After");
    public final boolean developmentMode;

    public ReceivePipelinePhases() {
        // Development mode is off unless the constructor that takes the flag is used.
        this(false);
    }

    public ReceivePipelinePhases(boolean developmentMode) {
        super(Receive, Parse, Transform, State, After);
        this.developmentMode = developmentMode;
    }

    @Override
    public boolean getDevelopmentMode() {
        return this.developmentMode;
    }
}
