/*
 * Sets the launcher on an OrderCouponListViewModel that already exists, taking a new value from
 * the provider on each injectMembers call. This is the same member step that the factory's get()
 * performs after construction.
 */
package com.belrefen.gkapp.ui.order.coupon;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCouponListViewModel_MembersInjector implements MembersInjector<OrderCouponListViewModel> {
    private final Provider<Launcher> launcherProvider;

    public OrderCouponListViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<OrderCouponListViewModel> create(
            Provider<Launcher> launcherProvider) {
        return new OrderCouponListViewModel_MembersInjector(launcherProvider);
    }

    @Override
    public void injectMembers(OrderCouponListViewModel instance) {
        // Delegates to the shared BaseViewModelMembersInjector, so this class and the factory
        // perform the same injection step.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    }
}
