package com.belrefen.network.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The cacheSize is the number of the cache entries, don't care value's size
 */
public class LruCache<K, V> implements Cache<K, V> {
    private final LinkedHashMap<K, V> map;

    private final int initialMaxSize;
    private int maxSize;
    private int currentSize = 0;

    public LruCache(int size) {
        // Access order (true) makes get() and put() move an entry to the tail. Iteration therefore
        // starts at the least recently used entry. The 100 is only the initial capacity, not a
        // limit.
        this.map = new LinkedHashMap<>(100, 0.75f, true);
        this.initialMaxSize = size;
        maxSize = size;
    }

    /**
     * Trim the cache to the configured max size, and evict values if the cache
     * size is larger than the max size.
     */
    private void trimToMaxSize() {
        trimToSize(maxSize);
    }

    /**
     * Returns the maximum number of items of the cache.
     */
    public synchronized int getMaxSize() {
        return maxSize;
    }

    @Override
    public void clear() {
        trimToSize(0);
    }

    @Override
    public synchronized boolean containsKey(K key) {
        return map.containsKey(key);
    }

    public synchronized void setSizeMultiplier(float multiplier) {
        if (multiplier < 0) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        }
        // Always scaled from the initial size, so repeated calls don't compound. Example: initial
        // 50 with multiplier 0.5 gives 25. A multiplier of 0 empties the cache.
        maxSize = Math.round((float) initialMaxSize * multiplier);
        trimToMaxSize();
    }

    /**
     * @param maxSize the maximum number of items the cache size
     */
    protected synchronized void trimToSize(int maxSize) {
        // Evicts from the head, least recently used first. The loop relies on currentSize matching
        // the sum of sizeOf over the map's values.
        while (currentSize > maxSize) {
            final Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
            final Map.Entry<K, V> toEvict = iterator.next();
            final V value = toEvict.getValue();
            currentSize -= sizeOf(value);
            final K key = toEvict.getKey();

            map.remove(key);

            onEntryEvicted(key, value);
        }
    }

    /**
     * Returns the value for {@code key} if it exists in the cache. If a value
     * was returned, it becomes the most recently used entry. This returns null
     * if a value is not cached.
     */
    public synchronized V get(K key) {
        return map.get(key);
    }

    @Override
    public synchronized Set<K> keySet() {
        return map.keySet();
    }

    /**
     * Caches {@code value} for {@code key}. The value becomes the most recently
     * used entry.
     *
     * @return the previous value mapped by {@code key}
     */
    public synchronized V put(K key, V value) {
        // A value whose size reaches maxSize is not stored and is passed to onEntryEvicted. Any
        // existing mapping for the key stays. With the default sizeOf of 1 and maxSize 1, nothing
        // is stored.
        if (sizeOf(value) >= maxSize) {
            onEntryEvicted(key, value);
            return null;
        }

        final V previous = map.put(key, value);
        if (value != null) {
            currentSize += sizeOf(value);
        }

        // A replaced value's size is subtracted, so each key is counted once.
        if (previous != null) {
            currentSize -= sizeOf(previous);
        }

        trimToMaxSize();

        return previous;
    }

    /**
     * Removes the entry for {@code key} if it exists.
     *
     * @return the previous value mapped by {@code key}.
     */
    public synchronized V remove(K key) {
        final V previous = map.remove(key);
        if (previous != null) {
            currentSize -= sizeOf(previous);
        }
        return previous;
    }

    /**
     * @return the key's number in the cache
     */
    @Override
    public synchronized int size() {
        return currentSize;
    }

    /**
     * Override to weight entries. The default of 1 makes maxSize an entry count.
     */
    protected int sizeOf(V value) {
        return 1;
    }

    protected void onEntryEvicted(K key, V value) {
    }
}
