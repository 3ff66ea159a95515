/*
 * Supplies Dagger with the ArticleApiService returned by the module's articleApiService method and
 * rejects a null result. No instance is cached, so each get() call asks the module again.
 */
package app.network.di;

import com.belrefen.repository.network.articleapi.ArticleApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleApiServiceFactory implements Factory<ArticleApiService> {
  private final NetworkModule module;

  public ArticleApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ArticleApiService get() {
    return provideArticleApiService(module);
  }

  public static ArticleApiServiceFactory create(NetworkModule module) {
    return new ArticleApiServiceFactory(module);
  }

  public static ArticleApiService provideArticleApiService(NetworkModule instance) {
    // A null from the module throws NullPointerException carrying this message, so it never
    // reaches the injection site.
    return Preconditions.checkNotNull(instance.articleApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
