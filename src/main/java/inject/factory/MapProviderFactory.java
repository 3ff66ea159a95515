/*
 * Turns a set of per-key value providers into a provider of an unmodifiable map of values. The
 * Builder gathers providers, with null checks and DelegateFactory unwrapping done by
 * AbstractMapFactory.Builder, and build wraps them in the read-only provider map. Each get then
 * calls every provider in insertion order to assemble a new map, and empty hands out one shared
 * provider of the empty map.
 */
package inject.factory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DaggerCollections;
import dagger.internal.InstanceFactory;

/**
 * A {@link Provider} that returns a {@code Map<K, V>}.
 */
public final class MapProviderFactory<K, V> extends AbstractMapFactory<K, V, V> {
  /**
   * Shared across all key and value types: the empty map holds no entries, so the unchecked cast
   * in empty never yields an element of the wrong type.
   */
  private static final Provider<Map<Object, Object>> EMPTY = InstanceFactory.create(Collections.<Object, Object>emptyMap());

  /**
   * Returns a new {@link Builder}.
   */
  public static <K, V> Builder<K, V> builder(int size) {
    return new Builder<K, V>(size);
  }

  /**
   * Returns a nullary {@link Provider} for an empty {@link Map}.
   */
  @SuppressWarnings("unchecked")
  public static <K, V> Provider<Map<K, V>> empty() {
    return (Provider<Map<K, V>>) (Provider<?>) EMPTY;
  }

  /**
   * A {@link Builder} for {@link MapProviderFactory}.
   */
  public static final class Builder<K, V> extends AbstractMapFactory.Builder<K, V, V> {
    private Builder(int size) {
      super(size);
    }

    @Override
    public Builder<K, V> put(K key, Provider<V> providerOfValue) {
      super.put(key, providerOfValue);
      return this;
    }

    @Override
    public Builder<K, V> putAll(Provider<Map<K, V>> mapProviderFactory) {
      super.putAll(mapProviderFactory);
      return this;
    }

    public MapProviderFactory<K, V> build() {
      return new MapProviderFactory<K, V>(map);
    }
  }

  @Override
  public Map<K, V> get() {
    // Sized from the provider count so the copy needs no rehashing while keeping the providers'
    // key order.
    LinkedHashMap<K, V> result = DaggerCollections.newLinkedHashMapWithExpectedSize(map().size());
    for (Map.Entry<K, Provider<V>> entry : map().entrySet()) {
      // Values are fetched from the providers on every get and not cached here, so each call
      // builds a new map.
      result.put(entry.getKey(), entry.getValue().get());
    }
    return Collections.unmodifiableMap(result);
  }

  private MapProviderFactory(Map<K, Provider<V>> contributingMap) {
    super(contributingMap);
  }
}
