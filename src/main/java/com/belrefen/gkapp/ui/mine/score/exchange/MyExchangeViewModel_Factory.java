/*
 * Builds MyExchangeViewModel for Dagger. get() constructs the view model from the repository
 * provider, then assigns the Launcher through BaseViewModelMembersInjector. create wraps the
 * providers, and newInstance only calls the constructor.
 */
package com.belrefen.gkapp.ui.mine.score.exchange;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.memberapi.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyExchangeViewModel_Factory implements Factory<MyExchangeViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public MyExchangeViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public MyExchangeViewModel get() {
    // Construction comes first; the launcher is a field set afterwards and is not a constructor
    // argument.
    MyExchangeViewModel instance = newInstance(repositoryProvider.get());
    // Without this call the returned view model would have no launcher assigned.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static MyExchangeViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new MyExchangeViewModel_Factory(repositoryProvider, launcherProvider);
  }

  /**
   * Skips the launcher; only get() adds it.
   */
  public static MyExchangeViewModel newInstance(UserRepository repository) {
    return new MyExchangeViewModel(repository);
  }
}
