/*
 * Builds EbookViewModel instances in two steps. It first passes a VipRepository from its provider
 * to the constructor through newInstance, then sets the Launcher through
 * BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.vip.ebook;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.retry.VipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EbookViewModelFactory implements Factory<EbookViewModel> {
  private final Provider<VipRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public EbookViewModelFactory(Provider<VipRepository> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static EbookViewModelFactory create(Provider<VipRepository> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new EbookViewModelFactory(repositoryProvider, launcherProvider);
  }

  /**
   * Takes a repository that is already resolved and leaves the launcher unset, so a direct caller
   * gets a view model with no launcher injected.
   */
  public static EbookViewModel newInstance(VipRepository repository) {
    return new EbookViewModel(repository);
  }

  @Override
  public EbookViewModel get() {
    // Each call constructs a new view model.
    EbookViewModel result = newInstance(repositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(result, launcherProvider.get());
    return result;
  }
}
