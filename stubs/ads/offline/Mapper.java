// Stand-in for an ads SDK internal (not served here): maps one value to another.
package ads.offline;

public interface Mapper<F, T> {
    T map(F from);
}
