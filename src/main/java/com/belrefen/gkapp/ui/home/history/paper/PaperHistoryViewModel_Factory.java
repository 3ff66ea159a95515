/*
 * Dagger factory for PaperHistoryViewModel. get passes a YearsPaperRepository from its provider to
 * the constructor, then sets the Launcher through BaseViewModelMembersInjector. Each get call asks
 * both providers again, so sharing depends on how those providers are scoped.
 */
package com.belrefen.gkapp.ui.home.history.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.timeout.YearsPaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperHistoryViewModel_Factory implements Factory<PaperHistoryViewModel> {
  private final Provider<YearsPaperRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public PaperHistoryViewModel_Factory(Provider<YearsPaperRepository> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public PaperHistoryViewModel get() {
    // Constructor injection has to come first, because the launcher can only be set on an existing
    // instance.
    PaperHistoryViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static PaperHistoryViewModel_Factory create(
      Provider<YearsPaperRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new PaperHistoryViewModel_Factory(repositoryProvider, launcherProvider);
  }

  /**
   * Builds the view model with only its constructor dependency; a caller of this method must set
   * the launcher itself.
   */
  public static PaperHistoryViewModel newInstance(YearsPaperRepository repository) {
    return new PaperHistoryViewModel(repository);
  }
}
