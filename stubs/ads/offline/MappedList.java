// Stand-in for an ads SDK internal (not served here): a list read through a mapper.
package ads.offline;

import java.util.AbstractList;
import java.util.List;

public class MappedList<F, T> extends AbstractList<T> {
    private final List<F> from;
    private final Mapper<F, T> mapper;

    public MappedList(List<F> from, Mapper<F, T> mapper) {
        this.from = from;
        this.mapper = mapper;
    }

    @Override
    public T get(int index) {
        return mapper.map(from.get(index));
    }

    @Override
    public int size() {
        return from.size();
    }
}
