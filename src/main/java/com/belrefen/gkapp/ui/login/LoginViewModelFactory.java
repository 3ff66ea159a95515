/*
 * Builds LoginViewModel instances for Dagger. get obtains an AccountRepository, constructs the
 * view model through newInstance, then assigns its Launcher through the base view model injector
 * before returning.
 */
package com.belrefen.gkapp.ui.login;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.login.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public LoginViewModelFactory(Provider<AccountRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static LoginViewModelFactory create(Provider<AccountRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new LoginViewModelFactory(repositoryProvider, launcherProvider);
  }

  /**
   * Constructor only; the Launcher stays unset until injectLauncher is applied.
   */
  public static LoginViewModel newInstance(AccountRepository repository) {
    return new LoginViewModel(repository);
  }

  @Override
  public LoginViewModel get() {
    LoginViewModel loginViewModel = newInstance(this.repositoryProvider.get());
    // Runs after construction, so the Launcher is absent while the constructor executes.
    BaseViewModelMembersInjector.injectLauncher(loginViewModel, this.launcherProvider.get());
    return loginViewModel;
  }
}
