package http.pipeline;

import client.ClientCall;

import pipeline.Phase;
import pipeline.PhasedPipeline;

/**
 * Response handling runs through five phases in this order: Receive, Parse, Transform, State,
 * After.
 */
public final class ReceivePipelinePhases extends PhasedPipeline<HttpResponseContainer, ClientCall> {
    public static final ReceivePipelinePhases Instance = null;
    public static final Phase Receive = new Phase("Receive");
    public static final Phase Parse = new Phase("Parse");
    public static final Phase Transform = new Phase("Transform");
    public static final Phase State = new Phase("State");
    public static final Phase After = new Phase("After");
    public final boolean developmentMode;

    public ReceivePipelinePhases() {
        // The no-argument constructor leaves development mode off.
        this(false);
    }

    public ReceivePipelinePhases(boolean developmentMode) {
        super(Receive, Parse, Transform, State, After);
        this.developmentMode = developmentMode;
    }

    @Override
    public boolean isDevelopmentMode() {
        return this.developmentMode;
    }
}
