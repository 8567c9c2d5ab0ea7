/*
 * A list-backed RecyclerView adapter whose row types come entirely from the delegates passed to
 * the constructor. They are registered with the delegates manager in argument order.
 */
package app.delegates;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

public final class DelegatesAdapter<T> extends ListDelegationAdapter<List<T>> {
    public DelegatesAdapter(AdapterDelegate<List<T>>... items) {
        int length = items.length;
        for (int index = 0; index < length; index++) {
            this.delegatesManager.addDelegate(items[index]);
        }
    }

    @Override
    public int getItemCount() {
        List<?> list = (List<?>) this.items;
        // The count is 0 while no list has been set, so a null list gives an empty adapter rather
        // than a NullPointerException.
        return list == null ? 0 : list.size();
    }
}
