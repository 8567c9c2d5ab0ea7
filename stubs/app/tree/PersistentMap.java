// Stand-in for a Firebase internal (not served here): an immutable sorted map; put and remove return a new map.
package app.tree;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import mappers.KeyMapperHolder;

public abstract class PersistentMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public abstract boolean containsKey(K key);

    public abstract V get(K key);

    public abstract PersistentMap<K, V> remove(K key);

    public abstract PersistentMap<K, V> put(K key, V value);

    public abstract K firstKey();

    public abstract K lastKey();

    public abstract int size();

    public abstract boolean isEmpty();

    public abstract int indexOf(K key);

    public abstract Iterator<Map.Entry<K, V>> iteratorFrom(K key);

    public abstract Comparator<K> comparator();

    public static class Defaults {
        public static final KeyMapper DEFAULT_KEY_MAPPER = new KeyMapperHolder();

        public interface KeyMapper<A, B> {
        }
    }
}
