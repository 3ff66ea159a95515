/*
 * Adds the launcher to an ArticleListViewModel that already exists. It uses the same base injector
 * as the factory's get(), so an instance ends with the same launcher setup whichever path it
 * takes.
 */
package com.belrefen.gkapp.ui.schedule.article;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListViewModel_MembersInjector implements MembersInjector<ArticleListViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ArticleListViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public void injectMembers(ArticleListViewModel instance) {
    // Each call asks the provider for a launcher again.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }

  public static MembersInjector<ArticleListViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new ArticleListViewModel_MembersInjector(launcherProvider);
  }
}
