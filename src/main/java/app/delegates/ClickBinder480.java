package app.delegates;

import android.view.View;

import model.Cell;
import app.ui.ViewUtils;

public final class ClickBinder480 extends ra.l_2 implements qa.l_2 {
    public final ab.f0_2 scope;

    public ClickBinder480(ab.f0_2 scope, qa.l_2<? super Cell, ga.t_2> function1) {
        super(1);
        this.scope = scope;
        this.onClick = (qa.l_2<Cell, ga.t_2>) function1;
    }

    public final qa.l_2<Cell, ga.t_2> onClick;

    @Override
    public Object k(Object obj) {
        a8.a_2 animationListener = (a8.a_2) obj;
        i5.e_2.g(animationListener, "$this$adapterDelegateViewBinding");
        View view = animationListener.a;
        i5.e_2.f(view, "itemView");
        ViewUtils.throttleClicks(view, this.scope, 0L, new ClickInvoker480(this.onClick, animationListener), 2);
        return ga.t_2.a;
    }
}
