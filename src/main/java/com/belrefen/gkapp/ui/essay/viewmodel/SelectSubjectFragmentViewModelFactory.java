/*
 * Creates SelectSubjectFragmentViewModel instances for Dagger from one EssayRepository, setting
 * the launcher through BaseViewModelMembersInjector after the constructor returns.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.api.EssayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSubjectFragmentViewModelFactory implements Factory<SelectSubjectFragmentViewModel> {
  private final Provider<EssayRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public SelectSubjectFragmentViewModelFactory(Provider<EssayRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static SelectSubjectFragmentViewModelFactory create(Provider<EssayRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new SelectSubjectFragmentViewModelFactory(repositoryProvider, launcherProvider);
  }

  /**
   * Constructs with the repository alone; a view model made here directly has no launcher from
   * this class until the members injector runs on it.
   */
  public static SelectSubjectFragmentViewModel newInstance(EssayRepository repository) {
    return new SelectSubjectFragmentViewModel(repository);
  }

  @Override
  public SelectSubjectFragmentViewModel get() {
    // Each call builds a new view model; the repository provider is asked first and the launcher
    // provider only after construction.
    SelectSubjectFragmentViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
