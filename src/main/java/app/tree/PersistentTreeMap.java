/*
 * Implements an immutable sorted map as a tree of red and black Node objects ordered by a
 * Comparator. put and remove build a new PersistentTreeMap around a recoloured copy of the
 * resulting root. get, containsKey and indexOf walk down from the root until a match or an empty
 * node. SortedTreeBuilder makes a map in one pass from a list: it sorts the list, splits size + 1
 * into bits with LevelIterable to choose black and red runs, and chains those runs down the left
 * side through head and tail, each run carrying a balanced black subtree of the items after it.
 */
package app.tree;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mappers.KeyMapperHolder;

public class PersistentTreeMap<K, V> extends PersistentMap<K, V> {
    /**
     * The walks in findNode and indexOf rely on a non-null root; an empty map is marked by a node
     * whose isEmpty returns true, not by null.
     */
    public Node<K, V> root;
    public Comparator<K> comparator;

    @Override
    public PersistentMap<K, V> remove(K k) {
        // For an absent key this same map is returned, so no new tree or root copy is made.
        if (findNode(k) == null) return this;
        Node node = root.remove(k, comparator);
        // The new root is copied with BLACK colour and null for the other arguments; put ends with
        // the same step.
        Node<K, V> newRoot = node.copy(null, null, Node.Color.BLACK, null, null);
        return new PersistentTreeMap<>(newRoot, comparator);
    }

    public PersistentTreeMap(Node<K, V> root, Comparator<K> comparator) {
        super();
        this.root = root;
        this.comparator = comparator;
    }

    @Override
    public boolean containsKey(K key) {
        return findNode(key) != null;
    }

    @Override
    public V get(K key) {
        Node<K, V> node = findNode(key);
        return node != null ? node.getValue() : null;
    }

    @Override
    public int indexOf(K key) {
        // index counts the keys known to be smaller than key. Example: the key is the right child
        // of a root whose left subtree has 3 nodes, and its own left subtree is empty; going right
        // adds 3 + 1, and the match returns 4 + 0 = 4.
        int index = 0;
        Node node = root;
        while (!node.isEmpty()) {
            int comparison = comparator.compare(key, (K) node.getKey());
            if (comparison == 0) {
                return index + node.getLeft().size();
            } else if (comparison < 0) {
                node = node.getLeft();
            } else {
                index += node.getLeft().size() + 1;
                node = node.getRight();
            }
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return root.isEmpty();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new TreeIterator<>(root, null, comparator, false);
    }

    @Override
    public Iterator<Map.Entry<K, V>> iteratorFrom(K k) {
        return new TreeIterator<>(root, k, comparator, false);
    }

    @Override
    public Comparator<K> comparator() {
        return comparator;
    }

    @Override
    public K firstKey() {
        return root.getMin().getKey();
    }

    @Override
    public K lastKey() {
        return root.getMax().getKey();
    }

    @Override
    public PersistentMap<K, V> put(K key, V value) {
        Node node = root.insert(key, value, comparator);
        Node<K, V> newRoot = node.copy(null, null, Node.Color.BLACK, null, null);
        return new PersistentTreeMap<>(newRoot, comparator);
    }

    @Override
    public int size() {
        return root.size();
    }

    /**
     * Smaller keys go left and larger keys go right. Reaching an empty node returns null, which is
     * how get, containsKey and remove detect absence.
     */
    public final Node<K, V> findNode(K key) {
        Node node = root;
        while (!node.isEmpty()) {
            int comparison = comparator.compare(key, (K) node.getKey());
            if (comparison < 0) {
                node = node.getLeft();
            } else if (comparison == 0) {
                return node;
            } else {
                node = node.getRight();
            }
        }
        return null;
    }

    public static class SortedTreeBuilder<A, B, C> {
        /**
         * head becomes the root of the built map; tail is the last appended run node, whose left
         * slot receives the next run.
         */
        public BuildNode<A, C> head;
        public BuildNode<A, C> tail;
        public final List<A> items;
        public final Map<B, C> valueMap;
        public final PersistentMap.Defaults.KeyMapper<A, B> keyMapper;

        public static <A, B, C> PersistentTreeMap<A, C> build(
                List<A> items,
                Map<B, C> valueMap,
                PersistentMap.Defaults.KeyMapper<A, B> keyMapper,
                Comparator<A> comparator) {
            SortedTreeBuilder builder = new SortedTreeBuilder<>(items, valueMap, keyMapper);
            // Sorting reorders the caller's list in place and must come before any appendNode
            // call, because runs take items by index.
            Collections.sort(items, comparator);
            LevelIterable levelIterable = new LevelIterable(items.size());
            int level = levelIterable.height - 1;
            // end starts past the last item and drops by each run's size, so the first runs take
            // the largest items and end reaches 0 after the last run. Example with 5 items: level
            // 1 adds a black run at index 3 and a red run at 1, each of size 2, and level 0 adds a
            // black run of size 1 at index 0.
            int end = items.size();
            // Every level adds a black run; a level whose bit is set adds a red run too.
            while (level >= 0) {
                // Uses the same bit test as LevelIterable's iterator, done inline here.
                long mask = 1 << level;
                boolean isBlack = (levelIterable.bits & mask) == 0;
                LevelSpec levelSpec = new LevelSpec();
                levelSpec.isBlack = isBlack;
                levelSpec.size = (int) Math.pow(2, level);
                level--;
                end -= levelSpec.size;
                builder.appendNode(Node.Color.BLACK, levelSpec.size, end);
                if (!levelSpec.isBlack) {
                    end -= levelSpec.size;
                    builder.appendNode(Node.Color.RED, levelSpec.size, end);
                }
            }
            // With no items, size + 1 is 1 and height is 0, so the loop never runs and head stays
            // null; the map then gets EmptyNode.INSTANCE.
            Node<A, C> node = builder.head;
            return new PersistentTreeMap<>(
                    node == null ? EmptyNode.INSTANCE : node,
                    comparator);
        }

        public SortedTreeBuilder(List<A> items, Map<B, C> map, PersistentMap.Defaults.KeyMapper<A, B> keyMapper) {
            this.items = items;
            this.valueMap = map;
            this.keyMapper = keyMapper;
        }

        /**
         * The item at start + half becomes the node, the items before it the first child and the
         * items after it the second. Example: start 4 and size 3 put item 5 at the node, with
         * items 4 and 6 as single-node children.
         */
        public final Node<A, C> buildSubtree(int start, int size) {
            if (size == 0) {
                return EmptyNode.INSTANCE;
            }
            if (size == 1) {
                A item = items.get(start);
                return new BlackNode<>(item, valueOf(item), null, null);
            }
            int half = size / 2;
            int leftStart = start;
            int leftEnd = leftStart + half;
            Node<A, C> left = buildSubtree(leftStart, half);
            int rightStart = leftEnd + 1;
            Node<A, C> right = buildSubtree(rightStart, half);
            A item = items.get(leftEnd);
            return new BlackNode<>(item, valueOf(item), left, right);
        }

        public final void appendNode(Node.Color color, int size, int start) {
            int end = start + 1;
            int subtreeSize = size - 1;
            // The size - 1 items after start form a balanced black subtree. It is passed in the
            // constructor slot that buildSubtree uses for larger items, and the run's own item at
            // start goes in the node.
            Node<A, C> left = buildSubtree(end, subtreeSize);
            A item = items.get(start);
            BuildNode<A, C> node = color == Node.Color.RED
                    ? new RedNode<>(item, valueOf(item), null, left)
                    : new BlackNode<>(item, valueOf(item), null, left);
            // The first run becomes head. Each later run hangs off the previous run's left side,
            // so the chain descends toward smaller keys.
            if (head == null) {
                head = node;
                tail = node;
            } else {
                tail.setLeft(node);
                tail = node;
            }
        }

        public final C valueOf(A obj) {
            Map<B, C> map = valueMap;
            // Throws NullPointerException when keyMapper is null, and ClassCastException when it
            // is not a KeyMapperHolder.
            Objects.requireNonNull((KeyMapperHolder) keyMapper);
            PersistentMap.Defaults.KeyMapper defaultMapper = PersistentMap.Defaults.DEFAULT_KEY_MAPPER;
            // Items are looked up in the map directly.
            return map.get(obj);
        }

        public static class LevelSpec {
            public boolean isBlack;
            public int size;
        }

        /** Walks the bits of size + 1 below its top bit, highest first. */
        public static class LevelIterable implements Iterable<LevelSpec> {
            public final int height;
            public long bits;

            public LevelIterable(int size) {
                int x = size + 1;
                // height is floor(log2(size + 1)) and bits keeps the bits below the top one. For
                // size 5: x is 6, height 2, mask 3 and bits 2 (binary 10).
                height = (int) Math.floor(Math.log(x) / Math.log(2));
                long mask = ((long) Math.pow(2, height) - 1);
                bits = x & mask;
            }

            @Override
            public Iterator<LevelSpec> iterator() {
                return new Iterator<LevelSpec>() {
                    // Counts down from height - 1 to 0, yielding one LevelSpec per level with size
                    // 2^level; a set bit marks the level red.
                    public int level = height - 1;

                    @Override
                    public boolean hasNext() {
                        return level >= 0;
                    }

                    @Override
                    public LevelSpec next() {
                        long mask = 1 << level;
                        LevelSpec levelSpec = new LevelSpec();
                        levelSpec.isBlack = (bits & mask) == 0;
                        levelSpec.size = (int) Math.pow(2, level);
                        level--;
                        return levelSpec;
                    }

                    @Override
                    public void remove() {
                    }
                };
            }
        }
    }
}
