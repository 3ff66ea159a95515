package com.belrefen.network.cache;

import java.util.Set;

public interface Cache<K, V> {
    int size();

    V put(K key, V value);

    V get(K key);

    V remove(K key);

    Set<K> keySet();

    void clear();

    /**
     * LruCache evicts entries until size() is at or under this value.
     */
    int getMaxSize();

    boolean containsKey(K key);
}
