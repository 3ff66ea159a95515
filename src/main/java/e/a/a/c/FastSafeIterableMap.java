/*
 * SafeIterableMap subclass that keeps a HashMap from key to node beside the linked list, so
 * lookups and contains skip the linear scan; g and h keep both structures in step.
 */
package e.a.a.c;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过{@link HashMap}索引节点，比{@link SafeIterableMap}更快地查找
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class FastSafeIterableMap<K, V> extends SafeIterableMap<K, V> {

    private HashMap<K, c_2<K, V>> e = new HashMap<>();

    @Override
    protected c_2<K, V> b(K key) {
        return e.get(key);
    }

    public boolean contains(K key) {
        return e.containsKey(key);
    }

    @Override
    public V g(@NonNull K key, @NonNull V v) {
        c_2<K, V> node = b(key);
        if (node != null) {
            return node.b;
        } else {
            e.put(key, f(key, v));
            return null;
        }
    }

    @Override
    public V h(@NonNull K key) {
        // super.h still finds the node through this index, so the index entry is dropped only
        // afterwards.
        V removed = super.h(key);
        e.remove(key);
        return removed;
    }

    //返回key对应节点的前一个节点
    public Map.Entry<K, V> j(K key) {
        if (contains(key)) {
            // Field d is the previous node, so the result is null for the head as well as for an
            // absent key.
            return e.get(key).d;
        }
        return null;
    }
}
