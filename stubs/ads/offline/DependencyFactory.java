// Stand-in for an ads SDK internal (not served here): a factory that builds a new object on each get().
package ads.offline;

public interface DependencyFactory {
    Object get();
}
