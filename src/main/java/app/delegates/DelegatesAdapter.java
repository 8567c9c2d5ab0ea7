package app.delegates;

import java.util.List;
import java.util.Objects;

/**
 * Registers each given delegate under its own view type, in argument order; the first failure
 * throws and leaves later delegates unregistered.
 */
public final class DelegatesAdapter extends z7.a_2 {
    public DelegatesAdapter(z7.c_2... items) {
        int length = items.length;
        for (int index = 0; index < length; index++) {
            z7.c_2 delegate = items[index];
            z7.d_2 manager = this.d_4;
            // Give each delegate the first view type that is not taken yet.
            int viewType = manager.a.w;
            while (manager.a.c(viewType) != null) {
                viewType++;
                // 2147483646 is Integer.MAX_VALUE - 1, so the search gives up one step before that
                // type.
                if (viewType == 2147483646) {
                    throw new IllegalArgumentException("Oops, we are very close to Integer.MAX_VALUE. It seems that there are no more free and unused view type integers left to add another AdapterDelegate.");
                }
            }
            // A null delegate fails here, after its view type was found but before anything is
            // stored.
            Objects.requireNonNull(delegate, "AdapterDelegate is null!");
            // Catches a start value already equal to the reserved type, where the loop never ran.
            if (viewType == 2147483646) {
                throw new IllegalArgumentException("The view type = " + 2147483646 + " is reserved for fallback adapter delegate (see setFallbackDelegate() ). Please use another view type.");
            }
            if (manager.a.d(viewType, null) != null) {
                throw new IllegalArgumentException("An AdapterDelegate is already registered for the viewType = " + viewType + ". Already registered AdapterDelegate is " + manager.a.d(viewType, null));
            }
            manager.a.f(viewType, delegate);
        }
    }

    @Override
    public int a() {
        // A missing list counts as zero items rather than failing.
        List<?> list = (List<?>) this.e;
        return list == null ? 0 : list.size();
    }
}
