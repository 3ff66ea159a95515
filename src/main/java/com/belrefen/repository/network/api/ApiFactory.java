/*
 * Dagger factory for EssayRepository: each get() pulls an EssayApi from the provider and
 * constructs a new repository, with no caching between calls; the static create and newInstance
 * perform the same two steps separately.
 */
package com.belrefen.repository.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiFactory implements Factory<EssayRepository> {
  private final Provider<EssayApi> provider;

  public ApiFactory(Provider<EssayApi> mEssayApiProvider) {
    this.provider = mEssayApiProvider;
  }

  public static ApiFactory create(Provider<EssayApi> mEssayApiProvider) {
    return new ApiFactory(mEssayApiProvider);
  }

  public static EssayRepository newInstance(EssayApi mEssayApi) {
    return new EssayRepository(mEssayApi);
  }

  @Override
  public EssayRepository get() {
    return newInstance(provider.get());
  }
}
