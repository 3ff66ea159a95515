/*
 * Supplies ArticleListViewModel instances. get() builds one from the article repository provider
 * and then injects the launcher, which the constructor does not receive. The static create and
 * newInstance let callers build the factory or a bare instance directly, but newInstance skips the
 * launcher.
 */
package com.belrefen.gkapp.ui.schedule.article;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.articleapi.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListViewModel_Factory implements Factory<ArticleListViewModel> {
  private final Provider<ArticleRepository> articleServiceProvider;

  private final Provider<Launcher> launcherProvider;

  public ArticleListViewModel_Factory(Provider<ArticleRepository> articleServiceProvider,
      Provider<Launcher> launcherProvider) {
    this.articleServiceProvider = articleServiceProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public ArticleListViewModel get() {
    ArticleListViewModel instance = newInstance(articleServiceProvider.get());
    // The launcher is set only after construction, so the constructor cannot see it.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static ArticleListViewModel_Factory create(
      Provider<ArticleRepository> articleServiceProvider, Provider<Launcher> launcherProvider) {
    return new ArticleListViewModel_Factory(articleServiceProvider, launcherProvider);
  }

  public static ArticleListViewModel newInstance(ArticleRepository articleService) {
    return new ArticleListViewModel(articleService);
  }
}
