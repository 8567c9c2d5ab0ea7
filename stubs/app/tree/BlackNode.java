// Stand-in for a Firebase internal (not served here): a black node of the immutable sorted map's tree.
package app.tree;

public class BlackNode<K, V> extends BuildNode<K, V> {
    public BlackNode(K key, V value, Node<K, V> left, Node<K, V> right) {
        super(key, value, left, right);
    }

    @Override
    public Color getColor() {
        return Color.BLACK;
    }
}
