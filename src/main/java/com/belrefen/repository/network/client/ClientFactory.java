/*
 * Dagger factory for ApiRepository: each get() obtains an ExamApiService from the provider and
 * builds a new ApiRepository from it, caching nothing; create makes the factory and newInstance
 * builds the repository without a provider.
 */
package com.belrefen.repository.network.client;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory implements Factory<ApiRepository> {
  private final Provider<ExamApiService> provider;

  public ClientFactory(Provider<ExamApiService> mExamApiProvider) {
    this.provider = mExamApiProvider;
  }

  public static ClientFactory create(Provider<ExamApiService> mExamApiProvider) {
    return new ClientFactory(mExamApiProvider);
  }

  public static ApiRepository newInstance(ExamApiService mExamApi) {
    return new ApiRepository(mExamApi);
  }

  @Override
  public ApiRepository get() {
    return newInstance(provider.get());
  }
}
