// Stand-in for an ads SDK internal (not served here): a provider of one dependency.
package ads.offline;

public interface DependencyProvider<T> {
    T get();
}
