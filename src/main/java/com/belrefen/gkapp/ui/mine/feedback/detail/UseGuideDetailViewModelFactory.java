/*
 * Builds a UseGuideDetailViewModel from a ConverterStore provider and then sets its Launcher, so
 * every get() call yields a new instance with both dependencies in place. create() and the
 * constructor do no more than store the two providers.
 */
package com.belrefen.gkapp.ui.mine.feedback.detail;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.converter.ConverterStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseGuideDetailViewModelFactory implements Factory<UseGuideDetailViewModel> {
  private final Provider<ConverterStore> useGuideRepoProvider;

  private final Provider<Launcher> launcherProvider;

  public UseGuideDetailViewModelFactory(Provider<ConverterStore> useGuideRepoProvider,
      Provider<Launcher> launcherProvider) {
    this.useGuideRepoProvider = useGuideRepoProvider;
    this.launcherProvider = launcherProvider;
  }

  public static UseGuideDetailViewModelFactory create(
      Provider<ConverterStore> useGuideRepoProvider, Provider<Launcher> launcherProvider) {
    return new UseGuideDetailViewModelFactory(useGuideRepoProvider, launcherProvider);
  }

  /**
   * Takes only the repository, so a ViewModel made here has no launcher until one is injected.
   */
  public static UseGuideDetailViewModel newInstance(ConverterStore useGuideRepo) {
    return new UseGuideDetailViewModel(useGuideRepo);
  }

  @Override
  public UseGuideDetailViewModel get() {
    UseGuideDetailViewModel instance = newInstance(useGuideRepoProvider.get());
    // Set after construction, so the constructor cannot rely on the launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
