// Stand-in for an ads SDK internal (not served here): a task's future result.
package ads.offline;

import java.util.concurrent.Future;

public interface ListenableTask<C> extends Future<C> {
}
