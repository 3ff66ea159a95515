package inject.factory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DaggerCollections;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Base type for factories that are built from a map of providers.
 */
abstract class AbstractMapFactory<K, V, V2> implements Factory<Map<K, V2>> {
  /**
   * A read-only view that keeps the builder's insertion order.
   */
  private final Map<K, Provider<V>> map;

  AbstractMapFactory(Map<K, Provider<V>> contributingMap) {
    // The map is wrapped, not copied, so it must not change after construction.
    this.map = Collections.unmodifiableMap(contributingMap);
  }

  final Map<K, Provider<V>> map() {
    return map;
  }

  /**
   * An abstract {@link Builder} for the providers of an AbstractMapFactory. The method
   * {@code build} is declared by the subclasses, each with its own return type.
   */
  public abstract static class Builder<K, V, V2> {

    /**
     * Sized for the expected number of entries.
     */
    final LinkedHashMap<K, Provider<V>> map;

    /** @param size the size of the entries contributed to the map */
    Builder(int size) {
      this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }

    Builder<K, V, V2> put(K key, Provider<V> providerOfValue) {
      // A null key or provider is rejected. A repeated key replaces the earlier provider but keeps
      // its original position.
      map.put(Preconditions.checkNotNull(key, "key"), Preconditions.checkNotNull(providerOfValue, "provider"));
      return this;
    }

    /**
     * Adds the entries of another map factory, looking through a {@link DelegateFactory} first.
     */
    @SuppressWarnings("unchecked")
    Builder<K, V, V2> putAll(Provider<Map<K, V2>> mapProviderFactory) {
      // A DelegateFactory is unwrapped recursively, so its delegate must already be set.
      if (mapProviderFactory instanceof DelegateFactory) {
        return putAll(((DelegateFactory<Map<K, V2>>) mapProviderFactory).getDelegate());
      }
      // Any provider other than these two kinds fails this cast with ClassCastException.
      AbstractMapFactory<K, V, V2> mapFactory = (AbstractMapFactory<K, V, V2>) mapProviderFactory;
      this.map.putAll(mapFactory.map);
      return this;
    }
  }
}
