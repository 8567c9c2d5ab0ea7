package app.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class InflaterProviderThree extends ra.l_2 implements qa.l_2 {
    public static final InflaterProviderThree INSTANCE = new InflaterProviderThree();

    public InflaterProviderThree() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        i5.e_2.g(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        i5.e_2.f(from, "from(parent.context)");
        return from;
    }
}
