/*
 * Dagger factory for CollectPaperRepository: every get() takes a ResponseSource from the provider
 * and constructs a new CollectPaperRepository with it, so repeated calls return distinct objects;
 * create and newInstance are static shortcuts for building the factory and the repository.
 */
package com.belrefen.repository.network.response;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseFactory implements Factory<CollectPaperRepository> {
  private final Provider<ResponseSource> provider;

  public ResponseFactory(Provider<ResponseSource> mResponseSourceProvider) {
    this.provider = mResponseSourceProvider;
  }

  public static ResponseFactory create(Provider<ResponseSource> mResponseSourceProvider) {
    return new ResponseFactory(mResponseSourceProvider);
  }

  public static CollectPaperRepository newInstance(ResponseSource mResponseSource) {
    return new CollectPaperRepository(mResponseSource);
  }

  @Override
  public CollectPaperRepository get() {
    return newInstance(provider.get());
  }
}
