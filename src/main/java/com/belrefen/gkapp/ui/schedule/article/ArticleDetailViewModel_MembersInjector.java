/*
 * Sets the launcher on an ArticleDetailViewModel that already exists. It calls the same base
 * injector that the factory's get() uses, so both paths end with the same launcher step.
 */
package com.belrefen.gkapp.ui.schedule.article;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailViewModel_MembersInjector implements MembersInjector<ArticleDetailViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ArticleDetailViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public void injectMembers(ArticleDetailViewModel instance) {
    // A fresh launcher is requested from the provider on each call.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }

  public static MembersInjector<ArticleDetailViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new ArticleDetailViewModel_MembersInjector(launcherProvider);
  }
}
