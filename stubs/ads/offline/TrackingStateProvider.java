// Stand-in for an ads SDK internal (not served here): provides a  state value.
package ads.offline;

public class TrackingStateProvider implements DependencyProvider<Object> {
    public final Object state;

    public TrackingStateProvider(Object state) {
        this.state = state;
    }

    public Object provide() {
        return state;
    }

    @Override
    public Object get() {
        return provide();
    }
}
