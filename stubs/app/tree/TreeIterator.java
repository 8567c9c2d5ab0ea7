// Stand-in for a Firebase internal (not served here): walks the immutable sorted map's tree in key order, from a start key when one is given.
package app.tree;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Deque;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class TreeIterator<K, V> implements Iterator<Map.Entry<K, V>> {
    private final Deque<Node<K, V>> stack = new ArrayDeque<>();
    private final boolean reverse;

    /** From the first key at or after startKey (at or before it when reverse); all keys when startKey is null. */
    public TreeIterator(Node<K, V> root, K startKey, Comparator<K> comparator, boolean reverse) {
        this.reverse = reverse;
        Node<K, V> node = root;
        while (!node.isEmpty()) {
            int comparison = startKey == null ? 0 : comparator.compare(startKey, node.getKey());
            if (startKey != null && comparison == 0) {
                stack.push(node);
                break;
            }
            boolean inRange = startKey == null || (reverse ? comparison > 0 : comparison < 0);
            if (inRange) {
                stack.push(node);
                node = reverse ? node.getRight() : node.getLeft();
            } else {
                node = reverse ? node.getLeft() : node.getRight();
            }
        }
    }

    @Override
    public boolean hasNext() {
        return !stack.isEmpty();
    }

    @Override
    public Map.Entry<K, V> next() {
        if (stack.isEmpty()) {
            throw new NoSuchElementException();
        }
        Node<K, V> node = stack.pop();
        Node<K, V> child = reverse ? node.getLeft() : node.getRight();
        while (!child.isEmpty()) {
            stack.push(child);
            child = reverse ? child.getRight() : child.getLeft();
        }
        return new AbstractMap.SimpleImmutableEntry<>(node.getKey(), node.getValue());
    }
}
