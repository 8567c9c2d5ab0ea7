/*
 * Makes each Cell row built with a SwitchableViewHolder clickable. The handler runs with the Cell
 * the row holds at the moment of the click. This binder runs once per holder and wraps the stored
 * handler and that holder in a ClickInvoker720. It then gives that invoker to
 * ViewUtils.throttleClicks, together with the row's view and the stored coroutine scope.
 */
package app.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.view.View;

import model.Cell;
import ui.binding.SwitchableViewHolder;
import app.ui.ViewUtils;

public final class ClickBinder720 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<AdapterDelegateViewBindingViewHolder<Cell, SwitchableViewHolder>, kotlin.Unit> {
    public final kotlinx.coroutines.CoroutineScope scope;

    public ClickBinder720(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1<? super Cell, ?> function1) {
        super(1);
        this.scope = scope;
        // The handler is stored as taking a Cell and returning Unit. ClickInvoker720 returns Unit
        // itself, so whatever the handler returns is discarded.
        this.onClick = (kotlin.jvm.functions.Function1<Cell, kotlin.Unit>) function1;
    }

    public final kotlin.jvm.functions.Function1<Cell, kotlin.Unit> onClick;

    @Override
    public kotlin.Unit invoke(AdapterDelegateViewBindingViewHolder<Cell, SwitchableViewHolder> obj) {
        AdapterDelegateViewBindingViewHolder animationListener = (AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animationListener, "$this$adapterDelegateViewBinding");
        View view = animationListener.itemView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The listener goes on itemView, so the whole row is the click target. The invoker reads
        // the item only when a click fires.
        ViewUtils.throttleClicks(view, this.scope, 0L, new ClickInvoker720(this.onClick, animationListener), 2);
        return kotlin.Unit.INSTANCE;
    }
}
