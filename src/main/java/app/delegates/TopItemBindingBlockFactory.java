package app.delegates;

public final class TopItemBindingBlockFactory extends ra.l_2 implements qa.l_2 {
    public final String userUid;

    public TopItemBindingBlockFactory(String str) {
        super(1);
        this.userUid = str;
    }

    @Override
    public Object k(Object obj) {
        a8.a_2 animationListener = (a8.a_2) obj;
        i5.e_2.g(animationListener, "$this$adapterDelegateViewBinding");
        TopItemBinder bindingBlock = new TopItemBinder(animationListener, this.userUid);
        i5.e_2.g(bindingBlock, "bindingBlock");
        if (animationListener.x != null) {
            throw new IllegalStateException("bind { ... } is already defined. Only one bind { ... } is allowed.");
        }
        animationListener.x = bindingBlock;
        return ga.t_2.a;
    }
}
