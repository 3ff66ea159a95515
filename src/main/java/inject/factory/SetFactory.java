package inject.factory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/**
 * A factory of an unmodifiable set built from single-element and collection providers.
 */
public final class SetFactory<T> implements InjectFactory<Set<T>> {
  /**
   * Shared empty factory. The cast in empty() holds because an empty set has no elements of any
   * type.
   */
  private static final InjectFactory<Set<Object>> EMPTY = ConstantFactory.of(Collections.<Object>emptySet());

  private final List<Provider<T>> individualProviders;
  private final List<Provider<Collection<T>>> collectionProviders;

  /**
   * Returns a new {@link Builder}.
   *
   * @param individualProviderSize The amount of individual providers.
   * @param collectionProviderSize The amount of collection providers.
   */
  public static <T> Builder<T> builder(
      int individualProviderSize, int collectionProviderSize) {
    return new Builder<T>(individualProviderSize, collectionProviderSize);
  }

  /**
   * Returns a nullary {@link InjectFactory} for an empty set.
   */
  @SuppressWarnings("unchecked")
  public static <T> InjectFactory<Set<T>> empty() {
    return (InjectFactory<Set<T>>) (InjectFactory<?>) EMPTY;
  }

  /**
   * A {@link Builder} for {@link SetFactory}.
   */
  public static final class Builder<T> {
    private final List<Provider<T>> individualProviders;
    private final List<Provider<Collection<T>>> collectionProviders;

    private Builder(int individualProviderSize, int collectionProviderSize) {
      individualProviders = SizedCollections.newList(individualProviderSize);
      collectionProviders = SizedCollections.newList(collectionProviderSize);
    }

    /**
     * Add providers that are single elements that go in the set.
     */
    public Builder<T> addProvider(Provider<? extends T> provider) {
      // This widening cast and the one below hold because providers are only read through get()
      // and never given values.
      individualProviders.add((Provider<T>) provider);
      return this;
    }

    /**
     * Adds providers that are collections of elements that go in the set.
     */
    public Builder<T> addCollectionProvider(
        Provider<? extends Collection<? extends T>> provider) {
      collectionProviders.add((Provider<Collection<T>>) provider);
      return this;
    }

    /**
     * The builder's lists are handed over uncopied, so adding to the builder after build changes
     * this factory.
     */
    public SetFactory<T> build() {
      return new SetFactory<T>(individualProviders, collectionProviders);
    }
  }

  @Override
  public Set<T> get() {
    // Capacity is an upper bound. For example, two individual providers plus collections of sizes
    // 3 and 0 give 5; duplicates make the set smaller.
    int size = individualProviders.size();
    List<Collection<T>> providedCollections = new ArrayList<Collection<T>>(
        collectionProviders.size());
    for (int i = 0, c = collectionProviders.size(); i < c; i++) {
      // Every collection provider is called before any individual provider.
      Collection<T> collection = collectionProviders.get(i).get();
      size += collection.size();
      providedCollections.add(collection);
    }

    Set<T> result = SizedCollections.newSet(size);
    for (int i = 0, c = individualProviders.size(); i < c; i++) {
      // Null values, whether from a provider or inside a collection, are rejected; duplicates
      // collapse to one element.
      result.add(NullChecks.checkNotNull(individualProviders.get(i).get()));
    }

    for (int i = 0, c = providedCollections.size(); i < c; i++) {
      for (T element : providedCollections.get(i)) {
        result.add(NullChecks.checkNotNull(element));
      }
    }
    return Collections.unmodifiableSet(result);
  }

  private SetFactory(List<Provider<T>> individualProviders,
      List<Provider<Collection<T>>> collectionProviders) {
    this.individualProviders = individualProviders;
    this.collectionProviders = collectionProviders;
  }
}
