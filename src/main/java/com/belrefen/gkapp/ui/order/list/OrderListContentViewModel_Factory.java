/*
 * Creates OrderListContentViewModel instances. get() constructs one through newInstance with a
 * repository from its provider, then injects the launcher via BaseViewModelMembersInjector, so
 * member injection always follows construction within the same call.
 */
package com.belrefen.gkapp.ui.order.list;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.service.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListContentViewModel_Factory implements Factory<OrderListContentViewModel> {
    private final Provider<OrderRepository> repositoryProvider;

    private final Provider<Launcher> launcherProvider;

    public OrderListContentViewModel_Factory(Provider<OrderRepository> repositoryProvider,
                                             Provider<Launcher> launcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    @Override
    public OrderListContentViewModel get() {
        // Both providers are queried on every get(), so whether the repository or launcher is
        // shared across view models depends on how they are bound.
        OrderListContentViewModel instance = newInstance(repositoryProvider.get());
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
        return instance;
    }

    public static OrderListContentViewModel_Factory create(
            Provider<OrderRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        return new OrderListContentViewModel_Factory(repositoryProvider, launcherProvider);
    }

    /**
     * Only the repository is passed in; a view model created here has no launcher until the caller
     * injects one.
     */
    public static OrderListContentViewModel newInstance(OrderRepository repository) {
        return new OrderListContentViewModel(repository);
    }
}
