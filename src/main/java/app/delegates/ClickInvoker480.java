/*
 * Carries out one click for a CardViewHolder row by reading the holder's current Cell and passing
 * it to the stored handler, then returning Unit. ClickBinder480 builds one per holder and hands it
 * to ViewUtils.throttleClicks.
 */
package app.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.binding.CardViewHolder;
import model.Cell;

public final class ClickInvoker480 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AdapterDelegateViewBindingViewHolder<Cell, CardViewHolder> binding;
    public final kotlin.jvm.functions.Function1<Cell, kotlin.Unit> onClick;

    public ClickInvoker480(kotlin.jvm.functions.Function1<? super Cell, kotlin.Unit> onClick, AdapterDelegateViewBindingViewHolder<Cell, CardViewHolder> header) {
        super(0);
        this.onClick = (kotlin.jvm.functions.Function1<Cell, kotlin.Unit>) onClick;
        this.binding = header;
    }

    @Override
    public Object invoke() {
        // getItem is read on every call rather than captured when the invoker is built. A holder
        // that was rebound therefore passes its newest Cell.
        this.onClick.invoke(this.binding.getItem());
        return kotlin.Unit.INSTANCE;
    }
}
