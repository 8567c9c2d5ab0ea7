package toothpick.ktp.binding;

import kotlin.jvm.functions.Function1;

import toothpick.config.Module;

/**
 * Stand-in for toothpick-ktp's module builder (not served here).
 */
public final class BindingExtensionKt {
    private BindingExtensionKt() {
    }

    public static Module module(Function1<? super Module, ?> bindings) {
        Module module = new Module();
        bindings.invoke(module);
        return module;
    }
}
