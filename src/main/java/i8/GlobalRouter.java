/*
 * A Cicerone Router whose navigate is only another name for navigateTo.
 */
package i8;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;

/**
 * The app-level router: its screens open over the activity's container.
 */
public class GlobalRouter extends Router {

    public void navigate(Screen screen) {
        navigateTo(screen);
    }
}
