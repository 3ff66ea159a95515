/*
 * Collects entries into an insertion-ordered map and returns a read-only map from build; callers
 * obtain an instance from newBuilder, add entries with put or putAll, then call build.
 */
package inject.factory;

import java.util.Collections;
import java.util.Map;

import dagger.internal.DaggerCollections;

/**
 * Builds an unmodifiable {@link Map}; a builder without entries yields an empty map.
 */
public final class MapBuilder<K, V> {

  private final Map<K, V> map;

  private MapBuilder(int size) {
    this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
  }

  public static <K, V> MapBuilder<K, V> newBuilder(int size) {
    return new MapBuilder<K, V>(size);
  }

  public Map<K, V> build() {
    // With no entries the shared empty map is returned; otherwise an unmodifiable view of this
    // builder's own map is returned, so later puts show through that view.
    return (map.size() == 0) ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(map);
  }

  public MapBuilder<K, V> put(K key, V value) {
    // A repeated key replaces the earlier value but keeps its original position in iteration
    // order.
    map.put(key, value);
    return this;
  }

  public MapBuilder<K, V> putAll(Map<K, V> m) {
    map.putAll(m);
    return this;
  }
}
