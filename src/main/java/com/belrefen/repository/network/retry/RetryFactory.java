/*
 * Dagger factory for VipRepository: each get() obtains a RetrySource from the provider and returns
 * a newly constructed VipRepository, with no caching; create builds the factory and newInstance
 * builds the repository directly from a source.
 */
package com.belrefen.repository.network.retry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryFactory implements Factory<VipRepository> {
  private final Provider<RetrySource> provider;

  public RetryFactory(Provider<RetrySource> mRetrySourceProvider) {
    this.provider = mRetrySourceProvider;
  }

  public static RetryFactory create(Provider<RetrySource> mRetrySourceProvider) {
    return new RetryFactory(mRetrySourceProvider);
  }

  public static VipRepository newInstance(RetrySource mRetrySource) {
    return new VipRepository(mRetrySource);
  }

  @Override
  public VipRepository get() {
    return newInstance(provider.get());
  }
}
