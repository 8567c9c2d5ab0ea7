/*
 * Returns a LayoutInflater built from the parent ViewGroup's Context, so views inflated with it
 * use that context's resources and theme. It keeps no state, so the single shared INSTANCE can
 * serve every parent. A null parent fails the parameter check.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class TopInflaterProvider extends kotlin.jvm.internal.Lambda<LayoutInflater> implements kotlin.jvm.functions.Function1<ViewGroup, LayoutInflater> {
    public static final TopInflaterProvider INSTANCE = new TopInflaterProvider();

    public TopInflaterProvider() {
        super(1);
    }

    @Override
    public LayoutInflater invoke(ViewGroup obj) {
        ViewGroup parent = (ViewGroup) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
