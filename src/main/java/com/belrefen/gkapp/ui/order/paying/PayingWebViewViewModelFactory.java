/*
 * Builds PayingWebViewViewModel instances for the dependency graph. get passes an OrderRepository
 * from its provider to the constructor, then sets the launcher field through
 * BaseViewModelMembersInjector, so the returned object has both.
 */
package com.belrefen.gkapp.ui.order.paying;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.service.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayingWebViewViewModelFactory implements Factory<PayingWebViewViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public PayingWebViewViewModelFactory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static PayingWebViewViewModelFactory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new PayingWebViewViewModelFactory(orderRepositoryProvider, launcherProvider);
  }

  /**
   * Runs only the constructor and leaves the launcher unset. A caller that uses this method on its
   * own must inject the launcher afterwards.
   */
  public static PayingWebViewViewModel newInstance(OrderRepository orderRepository) {
    return new PayingWebViewViewModel(orderRepository);
  }

  @Override
  public PayingWebViewViewModel get() {
    // Each call to get asks each provider once and returns a new view model. Nothing is cached
    // here.
    PayingWebViewViewModel instance = newInstance(orderRepositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
