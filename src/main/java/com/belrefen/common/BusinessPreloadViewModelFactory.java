/*
 * Dagger factory that builds BusinessPreloadViewModel in two steps: constructor injection with the
 * exam and account repositories, then members injection of the launcher through
 * BaseViewModelMembersInjector. Each get call asks every provider once and returns a new instance.
 */
package com.belrefen.common;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.login.AccountRepository;
import com.belrefen.repository.network.response.ExamRepository;

import javax.inject.Provider;

public final class BusinessPreloadViewModelFactory implements dagger.internal.Factory<BusinessPreloadViewModel> {
  private final Provider<ExamRepository> repositoryProvider;

  private final Provider<AccountRepository> networkProvider;

  private final Provider<Launcher> launcherProvider;

  public BusinessPreloadViewModelFactory(Provider<ExamRepository> repositoryProvider,
      Provider<AccountRepository> networkProvider, Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkProvider = networkProvider;
    this.launcherProvider = launcherProvider;
  }

  public static BusinessPreloadViewModelFactory create(
      Provider<ExamRepository> repositoryProvider, 
      Provider<AccountRepository> networkProvider, Provider<Launcher> launcherProvider) {
    return new BusinessPreloadViewModelFactory(repositoryProvider, networkProvider, launcherProvider);
  }

  /**
   * Runs only the constructor step; a caller using this directly gets no launcher set here.
   */
  public static BusinessPreloadViewModel newInstance(ExamRepository repository,
      AccountRepository network) {
    return new BusinessPreloadViewModel(repository, network);
  }

  @Override
  public BusinessPreloadViewModel get() {
    BusinessPreloadViewModel instance = newInstance(repositoryProvider.get(), networkProvider.get());
    // Must follow construction because it writes into the built instance; without it the launcher
    // stays unset.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
