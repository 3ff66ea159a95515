/*
 * Builds SignDialogViewModel instances. get() asks its providers for a UserRepository and an
 * ExchangeVipViewModel, constructs the view model with both through newInstance, then injects a
 * Launcher via BaseViewModelMembersInjector. The nested ExchangeVipViewModel comes from whatever
 * provider was passed in, so that provider decides whether it is built fresh or shared.
 */
package com.belrefen.gkapp.ui.sign;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.memberapi.UserRepository;

import javax.inject.Provider;

public final class SignDialogViewModelFactory implements dagger.internal.Factory<SignDialogViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  /**
   * Supplies the nested ExchangeVipViewModel on every get() call of this factory. Whether each
   * call yields a new or a shared instance depends on the provider given to the constructor.
   */
  private final Provider<ExchangeVipViewModel> exchangeVipViewModelProvider;

  private final Provider<Launcher> launcherProvider;

  public SignDialogViewModelFactory(Provider<UserRepository> repositoryProvider,
      Provider<ExchangeVipViewModel> exchangeVipViewModelProvider,
      Provider<Launcher> launcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.exchangeVipViewModelProvider = exchangeVipViewModelProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public SignDialogViewModel get() {
    // Java evaluates arguments left to right, so the repository is fetched before the nested view
    // model, and both are fetched before the Launcher is set.
    SignDialogViewModel instance = newInstance(repositoryProvider.get(), exchangeVipViewModelProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static SignDialogViewModelFactory create(Provider<UserRepository> repositoryProvider,
      Provider<ExchangeVipViewModel> exchangeVipViewModelProvider,
      Provider<Launcher> launcherProvider) {
    return new SignDialogViewModelFactory(repositoryProvider, exchangeVipViewModelProvider, launcherProvider);
  }

  public static SignDialogViewModel newInstance(UserRepository repository,
      ExchangeVipViewModel exchangeVipViewModel) {
    return new SignDialogViewModel(repository, exchangeVipViewModel);
  }
}
