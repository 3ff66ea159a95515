/*
 * Sets the launcher on an OrderListContentViewModel that already exists, taking a new value from
 * the provider each time injectMembers is called. This is the same step that the factory's get()
 * applies after construction.
 */
package com.belrefen.gkapp.ui.order.list;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListContentViewModel_MembersInjector implements MembersInjector<OrderListContentViewModel> {
    private final Provider<Launcher> launcherProvider;

    public OrderListContentViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<OrderListContentViewModel> create(
            Provider<Launcher> launcherProvider) {
        return new OrderListContentViewModel_MembersInjector(launcherProvider);
    }

    @Override
    public void injectMembers(OrderListContentViewModel instance) {
        // Goes through the shared BaseViewModelMembersInjector, so this class and the factory use
        // the same injection step.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    }
}
