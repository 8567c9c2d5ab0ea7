// Stand-in for a Firebase internal (not served here): a node of the immutable sorted map's tree.
package app.tree;

import java.util.Comparator;

public interface Node<K, V> {
    enum Color { RED, BLACK }

    /** A copy with the given parts; a null part keeps this node's own. */
    Node<K, V> copy(K key, V value, Color color, Node<K, V> left, Node<K, V> right);

    Node<K, V> insert(K key, V value, Comparator<K> comparator);

    Node<K, V> remove(K key, Comparator<K> comparator);

    K getKey();

    V getValue();

    Node<K, V> getLeft();

    Node<K, V> getRight();

    Node<K, V> getMin();

    Node<K, V> getMax();

    int size();

    boolean isEmpty();
}
