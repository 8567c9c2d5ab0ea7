// Stand-in for Firebase's components Lazy (not served here): asks its supplier once, on the first get().
package components;

import inject.InstanceProvider;

public class LazyProvider<T> implements InstanceProvider<T> {
    private InstanceProvider<T> supplier;
    private volatile T instance;

    public LazyProvider(InstanceProvider<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = supplier.get();
                    supplier = null;
                }
            }
        }
        return instance;
    }
}
