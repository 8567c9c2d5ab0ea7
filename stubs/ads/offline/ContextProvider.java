// Stand-in for an ads SDK internal (not served here): provides the application context.
package ads.offline;

import android.content.Context;

public class ContextProvider implements DependencyProvider<Context> {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context provide() {
        return context;
    }

    @Override
    public Context get() {
        return provide();
    }
}
