// Stand-in for an ads SDK internal (not served here): a message's builder, which copies a built
// message before changing it.
package ads.offline;

import java.util.function.UnaryOperator;

public class MessageBuilder<M> {
    public M instance;
    public boolean isBuilt;
    private final UnaryOperator<M> copier;

    public MessageBuilder(M instance, UnaryOperator<M> copier) {
        this.instance = instance;
        this.copier = copier;
    }

    public void copyOnWrite() {
        instance = copier.apply(instance);
    }

    /** The message to change: a built one is copied first, so what was built stays as it was. */
    M editable() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        return instance;
    }

    public M build() {
        isBuilt = true;
        return instance;
    }
}
