/*
 * Binds Context to the Application instance, so any injected Context is the application, not an
 * activity.
 */
package di;

import android.app.Application;
import android.content.Context;

import toothpick.config.Module;

/**
 * The application's context.
 */
public final class AppModule extends Module {
    public AppModule(Application application) {
        bind(Context.class).toInstance(application);
    }
}
