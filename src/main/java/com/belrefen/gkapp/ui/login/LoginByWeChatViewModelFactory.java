/*
 * Builds LoginByWeChatViewModel instances for Dagger. get pulls a Context and an AccountRepository
 * from their providers, passes both to newInstance, then sets the Launcher through the base view
 * model injector and returns the result.
 */
package com.belrefen.gkapp.ui.login;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.login.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginByWeChatViewModelFactory implements Factory<LoginByWeChatViewModel> {
  /**
   * Unlike the password and plain login factories, this one also needs a Context for the
   * constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public LoginByWeChatViewModelFactory(Provider<Context> contextProvider, Provider<AccountRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static LoginByWeChatViewModelFactory create(Provider<Context> contextProvider, Provider<AccountRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new LoginByWeChatViewModelFactory(contextProvider, repositoryProvider, launcherProvider);
  }

  /**
   * Constructs the view model without its Launcher; callers must inject that separately.
   */
  public static LoginByWeChatViewModel newInstance(Context context, AccountRepository repository) {
    return new LoginByWeChatViewModel(context, repository);
  }

  @Override
  public LoginByWeChatViewModel get() {
    LoginByWeChatViewModel loginByWeChatViewModel = newInstance(this.contextProvider.get(), this.repositoryProvider.get());
    // Launcher injection follows construction, so the constructor runs before it is set.
    BaseViewModelMembersInjector.injectLauncher(loginByWeChatViewModel, this.launcherProvider.get());
    return loginByWeChatViewModel;
  }
}
