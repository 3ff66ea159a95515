/*
 * Builds OneKeyLoginViewModel instances for Dagger. get asks its providers for a Context and an
 * AccountRepository, constructs the view model through newInstance, then assigns its Launcher
 * through the base view model injector and returns it.
 */
package com.belrefen.gkapp.ui.login;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.login.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneKeyLoginViewModelFactory implements Factory<OneKeyLoginViewModel> {
  /**
   * A Context is needed here because the constructor takes one alongside the repository.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public OneKeyLoginViewModelFactory(Provider<Context> contextProvider, Provider<AccountRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static OneKeyLoginViewModelFactory create(Provider<Context> contextProvider, Provider<AccountRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new OneKeyLoginViewModelFactory(contextProvider, repositoryProvider, launcherProvider);
  }

  /**
   * Constructor only; the returned view model has no Launcher until one is injected.
   */
  public static OneKeyLoginViewModel newInstance(Context context, AccountRepository repository) {
    return new OneKeyLoginViewModel(context, repository);
  }

  @Override
  public OneKeyLoginViewModel get() {
    OneKeyLoginViewModel oneKeyLoginViewModel = newInstance(this.contextProvider.get(), this.repositoryProvider.get());
    // The Launcher is set after construction, so the constructor cannot see it.
    BaseViewModelMembersInjector.injectLauncher(oneKeyLoginViewModel, this.launcherProvider.get());
    return oneKeyLoginViewModel;
  }
}
