// Stand-in for a Firebase internal (not served here): the empty tree of the immutable sorted map.
package app.tree;

import java.util.Comparator;

public final class EmptyNode<K, V> implements Node<K, V> {
    public static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
    }

    @Override
    public Node<K, V> copy(K key, V value, Color color, Node<K, V> left, Node<K, V> right) {
        return this;
    }

    @Override
    public Node<K, V> insert(K key, V value, Comparator<K> comparator) {
        return new RedNode<>(key, value, null, null);
    }

    @Override
    public Node<K, V> remove(K key, Comparator<K> comparator) {
        return this;
    }

    @Override
    public K getKey() {
        return null;
    }

    @Override
    public V getValue() {
        return null;
    }

    @Override
    public Node<K, V> getLeft() {
        return this;
    }

    @Override
    public Node<K, V> getRight() {
        return this;
    }

    @Override
    public Node<K, V> getMin() {
        return this;
    }

    @Override
    public Node<K, V> getMax() {
        return this;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
