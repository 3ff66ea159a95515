/*
 * Creates OrderDetailsViewModel instances. get() builds one through newInstance from the
 * repository provider, then injects the launcher with BaseViewModelMembersInjector, so the
 * launcher is set only after construction has finished.
 */
package com.belrefen.gkapp.ui.order.detail;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.service.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
    private final Provider<OrderRepository> repositoryProvider;

    private final Provider<Launcher> launcherProvider;

    public OrderDetailsViewModel_Factory(Provider<OrderRepository> repositoryProvider,
                                         Provider<Launcher> launcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    @Override
    public OrderDetailsViewModel get() {
        // Each call takes new values from both providers, so the bindings behind them decide
        // whether instances are shared.
        OrderDetailsViewModel instance = newInstance(repositoryProvider.get());
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
        return instance;
    }

    public static OrderDetailsViewModel_Factory create(
            Provider<OrderRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        return new OrderDetailsViewModel_Factory(repositoryProvider, launcherProvider);
    }

    /**
     * Passes only the repository; a view model made here has no launcher until the caller injects
     * one.
     */
    public static OrderDetailsViewModel newInstance(OrderRepository repository) {
        return new OrderDetailsViewModel(repository);
    }
}
