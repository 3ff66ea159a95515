/*
 * Insertion-ordered map built as a doubly linked list of c_2 nodes, with a as head and b as tail,
 * whose iterators tolerate removals during iteration. Every iterator it hands out is recorded in a
 * weak map, and h notifies each recorded one before unlinking a node so it can step past it. g
 * only inserts absent keys, and entries are read-only. iterator() and descendingIterator() stop at
 * the end node present when they were created, while c() also reaches entries added later.
 */
package e.a.a.c;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Weak keys let iterators that callers drop be collected without explicit deregistration.
     */
    private WeakHashMap<f_2<K, V>, Boolean> c = new WeakHashMap<>();
    private int d = 0;

    c_2<K, V> a;

    private c_2<K, V> b;

    public Map.Entry<K, V> a() {
        return a;
    }

    /**
     * 指定key，查找对应的节点
     */
    protected c_2<K, V> b(K key) {
        // Linear scan from the head; subclass FastSafeIterableMap replaces it with a hash lookup.
        c_2<K, V> currentNode = a;
        while (currentNode != null) {
            if (currentNode.a.equals(key)) {
                break;
            }
            currentNode = currentNode.c;
        }
        return currentNode;
    }

    /**
     * 创建从头开始遍历的迭代器
     */
    public SafeIterableMap<K, V>.d c() {
        // Starts before the head, so the first next() returns whatever the head is at that moment.
        d iterator = new d();
        c.put(iterator, false);
        return iterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        b_2<K, V> iterator = new b_2<>(b, a);
        c.put(iterator, false);
        return iterator;
    }

    public Map.Entry<K, V> e() {
        return b;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        // Sizes must match; entries are then compared pairwise in order, so the same pairs in
        // another order are not equal.
        if (size() != map.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !(iterator1.hasNext() || iterator2.hasNext());
    }

    /**
     * Appends without checking for the key; g and the subclass look it up first. On an empty map
     * the new node becomes both head and tail.
     */
    protected c_2<K, V> f(@NonNull K key, @NonNull V v) {
        c_2<K, V> newNode = new c_2<>(key, v);
        d++;
        if (b == null) {
            a = newNode;
            b = newNode;
            return newNode;
        }
        b.c = newNode;
        newNode.d = b;
        b = newNode;
        return newNode;
    }

    /**
     * Put-if-absent: an existing value is returned and kept, while a new entry yields null.
     */
    public V g(@NonNull K key, @NonNull V v) {
        c_2<K, V> entry = b(key);
        if (entry != null) {
            return entry.b;
        }
        f(key, v);
        return null;
    }

    public V h(@NonNull K key) {
        c_2<K, V> toRemove = b(key);
        if (toRemove == null) {
            return null;
        }
        d--;
        // Iterators are told before the links are cut, since they follow the removed node's
        // neighbours to move on.
        if (!c.isEmpty()) {
            for (f_2<K, V> iter : c.keySet()) {
                iter.a(toRemove);
            }
        }

        // Relinks the neighbours around the node, moving head or tail when it sits at an end.
        if (toRemove.d != null) {
            toRemove.d.c = toRemove.c;
        } else {
            a = toRemove.c;
        }

        if (toRemove.c != null) {
            toRemove.c.d = toRemove.d;
        } else {
            b = toRemove.d;
        }

        toRemove.c = null;
        toRemove.d = null;
        return toRemove.b;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        for (Map.Entry<K, V> next : this) {
            hashCode += next.hashCode();
        }
        return hashCode;
    }

    @NonNull
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        a<K, V> iterator = new a<>(a, b);
        c.put(iterator, false);
        return iterator;
    }

    public int size() {
        return d;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    interface f_2<K, V> {
        void a(@NonNull c_2<K, V> node);
    }

    /**
     * Bounded iterator: a is the last node to return and b the next one; subclasses choose the
     * direction.
     */
    private static abstract class e_2<K, V> implements Iterator<Map.Entry<K, V>>,
            f_2<K, V> {
        c_2<K, V> a;
        c_2<K, V> b;

        e_2(c_2<K, V> start, c_2<K, V> end) {
            this.a = end;
            this.b = start;
        }

        abstract c_2<K, V> b(c_2<K, V> node);


        abstract c_2<K, V> c(c_2<K, V> node);

        /**
         * Next node after b, or null once b has reached the end a or the end is gone.
         */
        private c_2<K, V> e() {
            if (b == a || a == null) {
                return null;
            }
            return c(b);
        }

        /**
         * For A, B, C iterated forward with b at B and a at C, removing B moves b to C, since B
         * still links to it; removing C instead pulls a back to B, so B is returned last. If the
         * one node left is both current and end, both become null and iteration ends.
         */
        @Override
        public void a(@NonNull c_2<K, V> node) {
            if (a == node && node == b) {
                b = null;
                a = null;
            }
            if (a == node) {
                a = b(a);
            }
            if (b == node) {
                b = e();
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            c_2<K, V> result = b;
            b = e();
            return result;
        }

        @Override
        public boolean hasNext() {
            return b != null;
        }
    }

    /**
     * Forward iterator: next follows c, while a removed end moves back along d.
     */
    static class a<K, V> extends e_2<K, V> {

        a(c_2<K, V> start, c_2<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        c_2<K, V> b(c_2<K, V> node) {
            return node.d;
        }

        @Override
        c_2<K, V> c(c_2<K, V> node) {
            return node.c;
        }
    }

    /**
     * 从尾巴开始逐渐往前移动的
     */
    private static class b_2<K, V> extends e_2<K, V> {
        b_2(c_2<K, V> start, c_2<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        /**
         * Walks from tail to head, so a removed end moves forward along c.
         */
        @Override
        c_2<K, V> b(c_2<K, V> node) {
            return node.c;
        }

        @Override
        c_2<K, V> c(c_2<K, V> node) {
            return node.d;
        }
    }

    /**
     * Iterator with no fixed end node, so it also returns entries appended during iteration; b
     * means nothing has been returned yet.
     */
    private class d
            implements Iterator<Map.Entry<K, V>>, f_2<K, V> {
        private boolean b = true;
        private c_2<K, V> a;


        @Override
        public void a(@NonNull c_2<K, V> node) {
            // When the current node goes, step back to its predecessor so next() lands on its
            // successor; with no predecessor, reset to the start, so next() returns the new head.
            if (node == a) {
                a = a.d;
                b = a == null;
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            if (b) {
                b = false;
                a = SafeIterableMap.this.a;
            } else {
                a = a != null ? a.c : null;
            }
            return a;
        }

        @Override
        public boolean hasNext() {
            if (b) {
                return SafeIterableMap.this.a != null;
            } else {
                return a != null && a.c != null;
            }
        }
    }

    /**
     * List node and map entry: a is the key, b the value, c the next node and d the previous one.
     */
    static class c_2<K, V> implements Map.Entry<K, V> {
        @NonNull
        final K a;
        @NonNull
        final V b;
        c_2<K, V> c;
        c_2<K, V> d;

        c_2(@NonNull K key, @NonNull V value) {
            this.a = key;
            this.b = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof c_2)) {
                return false;
            }
            c_2 node = (c_2) o;
            // Equality and hash use both key and value, matching the Map.Entry contract.
            return a.equals(node.a) && b.equals(node.b);
        }

        @NonNull
        @Override
        public K getKey() {
            return a;
        }

        @NonNull
        @Override
        public V getValue() {
            return b;
        }

        @Override
        public int hashCode() {
            return a.hashCode() ^ b.hashCode();
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return a + "=" + b;
        }
    }
}
