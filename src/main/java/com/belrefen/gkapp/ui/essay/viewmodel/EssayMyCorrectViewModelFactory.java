/*
 * Creates EssayMyCorrectViewModel instances for Dagger from a single EssayRepository, then sets
 * the launcher on the new object through BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.api.EssayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EssayMyCorrectViewModelFactory implements Factory<EssayMyCorrectViewModel> {
  private final Provider<EssayRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public EssayMyCorrectViewModelFactory(Provider<EssayRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static EssayMyCorrectViewModelFactory create(Provider<EssayRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new EssayMyCorrectViewModelFactory(repositoryProvider, launcherProvider);
  }

  /**
   * Only the repository goes through the constructor; the launcher is left for get() or the
   * members injector.
   */
  public static EssayMyCorrectViewModel newInstance(EssayRepository repository) {
    return new EssayMyCorrectViewModel(repository);
  }

  @Override
  public EssayMyCorrectViewModel get() {
    // The repository is resolved and the constructor runs before the launcher is fetched, so the
    // constructor sees no launcher from this factory.
    EssayMyCorrectViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
