/*
 * Adapts a Unit-returning callback into a zero-argument Kotlin function that runs it and returns
 * Unit, used as the back-button click handler.
 */
package app.game.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackClickWrapper extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    public BackClickWrapper(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
