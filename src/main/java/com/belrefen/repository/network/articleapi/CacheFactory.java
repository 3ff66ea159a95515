/*
 * Dagger factory for ArticleRepository: every get() asks the provider for an ArticleApiService and
 * wraps it in a freshly constructed repository, so no instance is kept; create builds the factory
 * and newInstance the repository directly.
 */
package com.belrefen.repository.network.articleapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory<ArticleRepository> {
  private final Provider<ArticleApiService> provider;

  public CacheFactory(Provider<ArticleApiService> mArticleApiProvider) {
    this.provider = mArticleApiProvider;
  }

  public static CacheFactory create(Provider<ArticleApiService> mArticleApiProvider) {
    return new CacheFactory(mArticleApiProvider);
  }

  public static ArticleRepository newInstance(ArticleApiService mArticleApi) {
    return new ArticleRepository(mArticleApi);
  }

  @Override
  public ArticleRepository get() {
    return newInstance(provider.get());
  }
}
