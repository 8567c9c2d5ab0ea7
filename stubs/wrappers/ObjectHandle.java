// Stand-in for an ads SDK internal (not served here): an object handed to a loaded module.
package wrappers;

public class ObjectHandle<T> {
    public final T value;

    public ObjectHandle(T value) {
        this.value = value;
    }
}
