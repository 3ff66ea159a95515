/*
 * Builds LoginByPwdViewModel instances for Dagger. get takes an AccountRepository from its
 * provider, constructs the view model through newInstance, then sets its Launcher through the base
 * view model injector before returning it.
 */
package com.belrefen.gkapp.ui.login;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.login.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginByPwdViewModelFactory implements Factory<LoginByPwdViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public LoginByPwdViewModelFactory(Provider<AccountRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static LoginByPwdViewModelFactory create(Provider<AccountRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new LoginByPwdViewModelFactory(repositoryProvider, launcherProvider);
  }

  /**
   * Constructor only; a view model made here has no Launcher until injectLauncher runs on it.
   */
  public static LoginByPwdViewModel newInstance(AccountRepository repository) {
    return new LoginByPwdViewModel(repository);
  }

  @Override
  public LoginByPwdViewModel get() {
    LoginByPwdViewModel loginByPwdViewModel = newInstance(this.repositoryProvider.get());
    // The Launcher is set after construction, so it is not yet present while the constructor runs.
    BaseViewModelMembersInjector.injectLauncher(loginByPwdViewModel, this.launcherProvider.get());
    return loginByPwdViewModel;
  }
}
