package app.delegates;

import ui.binding.SwitchableViewHolder;
import model.Cell;

public final class ClickInvoker1440 extends ra.l_2 implements qa.a_2 {
    public final a8.a_2<Cell, SwitchableViewHolder> binding;
    public final qa.l_2<Cell, ga.t_2> onClick;

    public ClickInvoker1440(qa.l_2<? super Cell, ga.t_2> onClick, a8.a_2<Cell, SwitchableViewHolder> header) {
        super(0);
        this.onClick = (qa.l_2<Cell, ga.t_2>) onClick;
        this.binding = header;
    }

    @Override
    public Object invoke() {
        this.onClick.k(this.binding.w());
        return ga.t_2.a;
    }
}
