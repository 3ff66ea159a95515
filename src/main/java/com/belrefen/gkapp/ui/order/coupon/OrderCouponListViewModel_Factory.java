/*
 * Builds OrderCouponListViewModel instances. get() first constructs one through newInstance with a
 * repository from its provider, then sets the launcher through BaseViewModelMembersInjector, so
 * constructor injection always happens before member injection.
 */
package com.belrefen.gkapp.ui.order.coupon;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.service.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCouponListViewModel_Factory implements Factory<OrderCouponListViewModel> {
    private final Provider<OrderRepository> repositoryProvider;

    private final Provider<Launcher> launcherProvider;

    public OrderCouponListViewModel_Factory(Provider<OrderRepository> repositoryProvider,
                                            Provider<Launcher> launcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    @Override
    public OrderCouponListViewModel get() {
        // Both providers are asked again on each get(), so whether instances are shared depends on
        // the bindings behind them.
        OrderCouponListViewModel instance = newInstance(repositoryProvider.get());
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
        return instance;
    }

    public static OrderCouponListViewModel_Factory create(
            Provider<OrderRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        return new OrderCouponListViewModel_Factory(repositoryProvider, launcherProvider);
    }

    /**
     * Supplies only the constructor argument; the launcher is not set here and must be injected by
     * the caller.
     */
    public static OrderCouponListViewModel newInstance(OrderRepository repository) {
        return new OrderCouponListViewModel(repository);
    }
}
