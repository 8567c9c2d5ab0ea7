// Stand-in for a Firebase internal (not served here): a filled node of the immutable sorted map's tree (a plain binary search tree; the colour is kept, not rebalanced).
package app.tree;

import java.util.Comparator;

public abstract class BuildNode<K, V> implements Node<K, V> {
    public final K key;
    public final V value;
    public Node<K, V> left;
    public final Node<K, V> right;

    @SuppressWarnings("unchecked")
    public BuildNode(K key, V value, Node<K, V> left, Node<K, V> right) {
        this.key = key;
        this.value = value;
        this.left = left == null ? EmptyNode.INSTANCE : left;
        this.right = right == null ? EmptyNode.INSTANCE : right;
    }

    public abstract Color getColor();

    /** Only while a tree is being built. */
    public void setLeft(Node<K, V> left) {
        this.left = left;
    }

    @Override
    public Node<K, V> copy(K key, V value, Color color, Node<K, V> left, Node<K, V> right) {
        K newKey = key == null ? this.key : key;
        V newValue = value == null ? this.value : value;
        Node<K, V> newLeft = left == null ? this.left : left;
        Node<K, V> newRight = right == null ? this.right : right;
        return (color == null ? getColor() : color) == Color.RED
                ? new RedNode<>(newKey, newValue, newLeft, newRight)
                : new BlackNode<>(newKey, newValue, newLeft, newRight);
    }

    @Override
    public Node<K, V> insert(K key, V value, Comparator<K> comparator) {
        int comparison = comparator.compare(key, this.key);
        if (comparison < 0) {
            return copy(null, null, null, left.insert(key, value, comparator), null);
        } else if (comparison == 0) {
            return copy(key, value, null, null, null);
        } else {
            return copy(null, null, null, null, right.insert(key, value, comparator));
        }
    }

    /**
     * Firebase's tree pushes red links down and fixes them up on the way back; here a node with
     * two children just takes its right subtree's minimum, with no rebalancing.
     */
    @Override
    public Node<K, V> remove(K key, Comparator<K> comparator) {
        int comparison = comparator.compare(key, this.key);
        if (comparison < 0) {
            return copy(null, null, null, left.remove(key, comparator), null);
        } else if (comparison > 0) {
            return copy(null, null, null, null, right.remove(key, comparator));
        } else if (left.isEmpty()) {
            return right;
        } else if (right.isEmpty()) {
            return left;
        }
        Node<K, V> next = right.getMin();
        Node<K, V> rest = right.remove(next.getKey(), comparator);
        Color color = getColor();
        return color == Color.RED
                ? new RedNode<>(next.getKey(), next.getValue(), left, rest)
                : new BlackNode<>(next.getKey(), next.getValue(), left, rest);
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public Node<K, V> getLeft() {
        return left;
    }

    @Override
    public Node<K, V> getRight() {
        return right;
    }

    @Override
    public Node<K, V> getMin() {
        return left.isEmpty() ? this : left.getMin();
    }

    @Override
    public Node<K, V> getMax() {
        return right.isEmpty() ? this : right.getMax();
    }

    @Override
    public int size() {
        return left.size() + 1 + right.size();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
