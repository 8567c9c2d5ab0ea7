// Stand-in for an ads SDK internal (not served here): a task of a queue, run on its executor.
package ads.offline;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class QueuedTask<C> extends FutureTask<C> implements ListenableTask<C> {
    public QueuedTask(TaskQueue queue, boolean done, Executor executor, Callable<C> callable) {
        super(callable);
        executor.execute(this);
    }
}
