/*
 * Builds ResetPwdViewModel instances for Dagger. get fetches an AccountRepository, constructs the
 * view model through newInstance, then sets its Launcher through the base view model injector
 * before returning it.
 */
package com.belrefen.gkapp.ui.login;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.login.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdViewModelFactory implements Factory<ResetPwdViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public ResetPwdViewModelFactory(Provider<AccountRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static ResetPwdViewModelFactory create(Provider<AccountRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new ResetPwdViewModelFactory(repositoryProvider, launcherProvider);
  }

  /**
   * Constructor only; the Launcher is not set until injectLauncher is called.
   */
  public static ResetPwdViewModel newInstance(AccountRepository repository) {
    return new ResetPwdViewModel(repository);
  }

  @Override
  public ResetPwdViewModel get() {
    ResetPwdViewModel resetPwdViewModel = newInstance(this.repositoryProvider.get());
    // Launcher injection happens after construction, so it is unset while the constructor runs.
    BaseViewModelMembersInjector.injectLauncher(resetPwdViewModel, this.launcherProvider.get());
    return resetPwdViewModel;
  }
}
