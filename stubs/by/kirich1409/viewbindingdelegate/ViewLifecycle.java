// Stands in for kirich1409's ViewBindingPropertyDelegate (by.kirich1409.viewbindingdelegate), which
// no registry here serves: the default callback run on a binding when its view is destroyed.
package by.kirich1409.viewbindingdelegate;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewLifecycle implements Function1<ViewBinding, Unit> {
    /** Does nothing with the binding; the property forgets it afterwards. */
    public static final ViewLifecycle DESTROY_VIEW = new ViewLifecycle();

    @Override
    public Unit invoke(ViewBinding binding) {
        return Unit.INSTANCE;
    }
}
