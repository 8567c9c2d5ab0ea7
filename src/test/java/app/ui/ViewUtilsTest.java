/*
 * Clicks a real Robolectric view and counts how often the throttled handler runs: twice in quick
 * succession counts once, and once more after the window counts again.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Click throttling: a second click within the interval (500 ms by default) is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewUtilsTest {

    @Test
    public void aSecondClickWithinTheIntervalIsDropped() throws InterruptedException {
        View view = new View(RuntimeEnvironment.getApplication());
        // The unconfined dispatcher lets the throttled handler start on the clicking thread, so
        // the count is read straight after performClick.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        AtomicInteger clicks = new AtomicInteger();

        ViewUtils.throttleClicks(view, scope, 0L, () -> {
            clicks.incrementAndGet();
            return Unit.INSTANCE;
        }, 2);
        view.performClick();
        view.performClick();
        assertEquals(1, clicks.get());

        // 550 ms clears the 500 ms window with some margin, and it is a real sleep because the
        // throttle counts wall-clock time.
        Thread.sleep(550);
        view.performClick();
        assertEquals(2, clicks.get());
        CoroutineScopeKt.cancel(scope, null);
    }
}
