/*
 * Injects the launcher into an OrderDetailsViewModel that already exists, fetching it from the
 * provider on each injectMembers call. This is the same step that the factory runs after
 * construction.
 */
package com.belrefen.gkapp.ui.order.detail;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsViewModel_MembersInjector implements MembersInjector<OrderDetailsViewModel> {
    private final Provider<Launcher> launcherProvider;

    public OrderDetailsViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<OrderDetailsViewModel> create(
            Provider<Launcher> launcherProvider) {
        return new OrderDetailsViewModel_MembersInjector(launcherProvider);
    }

    @Override
    public void injectMembers(OrderDetailsViewModel instance) {
        // Uses the shared BaseViewModelMembersInjector, so this class and the factory do not each
        // define the step separately.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    }
}
