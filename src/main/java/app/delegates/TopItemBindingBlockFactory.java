/*
 * Runs once when a top-list holder is created. It builds a TopItemBinder from that holder and the
 * stored user uid, then registers it through bind so it runs each time the holder is bound to a
 * Top item. Only the uid is shared between holders, and each holder gets its own binder.
 */
package app.delegates;

import binding.TopItemViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.daltevo.lines98.pojo.Top;

public final class TopItemBindingBlockFactory extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<AdapterDelegateViewBindingViewHolder<Top, TopItemViewHolder>, kotlin.Unit> {
    public final String userUid;

    public TopItemBindingBlockFactory(String str) {
        super(1);
        this.userUid = str;
    }

    @Override
    public kotlin.Unit invoke(AdapterDelegateViewBindingViewHolder<Top, TopItemViewHolder> obj) {
        AdapterDelegateViewBindingViewHolder animationListener = (AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animationListener, "$this$adapterDelegateViewBinding");
        TopItemBinder bindingBlock = new TopItemBinder(animationListener, this.userUid);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingBlock, "bindingBlock");
        animationListener.bind(bindingBlock);
        return kotlin.Unit.INSTANCE;
    }
}
