/*
 * Builds ExchangeVipViewModel instances for dependency injection. get() pulls a UserRepository
 * from its provider and passes it to the constructor through newInstance. It then hands a Launcher
 * to BaseViewModelMembersInjector.injectLauncher. The static create and newInstance methods let
 * callers build the factory or the bare view model directly.
 */
package com.belrefen.gkapp.ui.sign;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.memberapi.UserRepository;

import javax.inject.Provider;

public final class ExchangeVipViewModelFactory implements dagger.internal.Factory<ExchangeVipViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public ExchangeVipViewModelFactory(Provider<UserRepository> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public ExchangeVipViewModel get() {
    // Constructor dependencies come first, and the Launcher is injected only after construction,
    // so the ExchangeVipViewModel constructor cannot rely on it.
    ExchangeVipViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static ExchangeVipViewModelFactory create(Provider<UserRepository> repositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new ExchangeVipViewModelFactory(repositoryProvider, launcherProvider);
  }

  public static ExchangeVipViewModel newInstance(UserRepository repository) {
    return new ExchangeVipViewModel(repository);
  }
}
