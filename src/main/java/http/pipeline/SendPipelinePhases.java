package http.pipeline;

import client.ClientCall;

import pipeline.Phase;
import pipeline.PhasedPipeline;

/**
 * Phases run in the order given to super: Before, State, After.
 */
public final class SendPipelinePhases extends PhasedPipeline<HttpResponse, ClientCall> {
    public static final SendPipelinePhases Instance = null;
    public static final Phase Before = new Phase("Before");
    public static final Phase State = new Phase("State");
    public static final Phase After = new Phase("After");
    public final boolean developmentMode;

    public SendPipelinePhases() {
        // The no-argument constructor turns development mode off.
        this(false);
    }

    public SendPipelinePhases(boolean developmentMode) {
        super(Before, State, After);
        this.developmentMode = developmentMode;
    }
    
    @Override
    public boolean isDevelopmentMode() {
        return this.developmentMode;
    }
}
