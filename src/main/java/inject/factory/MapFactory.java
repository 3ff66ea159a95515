package inject.factory;

import java.util.Map;

import javax.inject.Provider;

import dagger.Lazy;

/**
 * A factory of a map whose values are the contributed providers themselves.
 */
public final class MapFactory<K, V> extends AbstractMapFactory<K, V, Provider<V>>
    implements Lazy<Map<K, Provider<V>>> {

  /**
   * Returns a new {@link Builder}.
   */
  public static <K, V> Builder<K, V> builder(int size) {
    return new Builder<K, V>(size);
  }

  /**
   * A {@link Builder} for {@link MapFactory}.
   */
  public static final class Builder<K, V> extends AbstractMapFactory.Builder<K, V, Provider<V>> {
    private Builder(int size) {
      super(size);
    }

    @Override
    public Builder<K, V> put(K key, Provider<V> providerOfValue) {
      super.put(key, providerOfValue);
      return this;
    }

    @Override
    public Builder<K, V> putAll(Provider<Map<K, Provider<V>>> mapProviderFactory) {
      super.putAll(mapProviderFactory);
      return this;
    }

    /** Returns a new {@link MapFactory}. */
    public MapFactory<K, V> build() {
      // Shares the builder's map, so adding to the builder afterwards changes this factory.
      return new MapFactory<K, V>(map);
    }
  }

  @Override
  public Map<K, Provider<V>> get() {
    // Returns the same read-only map on each call. Providers are never invoked here, so callers
    // decide when values are created.
    return map();
  }

  private MapFactory(Map<K, Provider<V>> contributingMap) {
    super(contributingMap);
  }
}
