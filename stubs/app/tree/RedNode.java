// Stand-in for a Firebase internal (not served here): a red node of the immutable sorted map's tree.
package app.tree;

public class RedNode<K, V> extends BuildNode<K, V> {
    public RedNode(K key, V value, Node<K, V> left, Node<K, V> right) {
        super(key, value, left, right);
    }

    @Override
    public Color getColor() {
        return Color.RED;
    }
}
