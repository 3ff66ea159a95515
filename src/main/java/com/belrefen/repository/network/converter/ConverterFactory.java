/*
 * Dagger factory for ConverterStore: each get() takes a ConverterSource from the provider and
 * constructs a new ConverterStore with it, so repeated calls yield separate instances; create and
 * newInstance are the static forms of the two steps.
 */
package com.belrefen.repository.network.converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConverterFactory implements Factory<ConverterStore> {
  private final Provider<ConverterSource> provider;

  public ConverterFactory(Provider<ConverterSource> converterSourceProvider) {
    this.provider = converterSourceProvider;
  }

  public static ConverterFactory create(Provider<ConverterSource> mConverterSourceProvider) {
    return new ConverterFactory(mConverterSourceProvider);
  }

  public static ConverterStore newInstance(ConverterSource mConverterSource) {
    return new ConverterStore(mConverterSource);
  }

  @Override
  public ConverterStore get() {
    return newInstance(provider.get());
  }
}
