/*
 * Builds ExchangeCenterViewModel instances for Dagger. Each get() asks every provider for a value
 * and constructs the view model from the ExchangeVipViewModel and UserRepository. It then sets the
 * Launcher through BaseViewModelMembersInjector. The static create and newInstance helpers build
 * the factory, or a bare instance without the launcher step.
 */
package com.belrefen.gkapp.ui.mine.score.exchange;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.sign.ExchangeVipViewModel;
import com.belrefen.repository.network.memberapi.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeCenterViewModel_Factory implements Factory<ExchangeCenterViewModel> {
  private final Provider<ExchangeVipViewModel> exchangeVipViewModelProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public ExchangeCenterViewModel_Factory(Provider<ExchangeVipViewModel> exchangeVipViewModelProvider,
      Provider<UserRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.exchangeVipViewModelProvider = exchangeVipViewModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public ExchangeCenterViewModel get() {
    // Constructor arguments must come first, because the launcher can only be assigned once the
    // object exists.
    ExchangeCenterViewModel instance = newInstance(exchangeVipViewModelProvider.get(), repositoryProvider.get());
    // newInstance never sets the launcher, so skipping this line leaves the view model's launcher
    // unassigned.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static ExchangeCenterViewModel_Factory create(
      Provider<ExchangeVipViewModel> exchangeVipViewModelProvider,
      Provider<UserRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new ExchangeCenterViewModel_Factory(exchangeVipViewModelProvider, repositoryProvider, launcherProvider);
  }

  /**
   * The view model returned here has no launcher set by this method.
   */
  public static ExchangeCenterViewModel newInstance(ExchangeVipViewModel exchangeVipViewModel,
      UserRepository repository) {
    return new ExchangeCenterViewModel(exchangeVipViewModel, repository);
  }
}
