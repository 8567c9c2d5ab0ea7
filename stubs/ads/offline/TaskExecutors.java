// Stand-in for an ads SDK internal (not served here): the SDK's default background executor.
package ads.offline;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final Executor defaultExecutor = Executors.newCachedThreadPool();

    private TaskExecutors() {
    }
}
