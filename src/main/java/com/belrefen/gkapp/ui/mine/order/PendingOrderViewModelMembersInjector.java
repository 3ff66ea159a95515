/*
 * Sets the Launcher on an already constructed PendingOrderViewModel by delegating to
 * BaseViewModelMembersInjector. It handles only the launcher, because the repository arrives
 * through the constructor.
 */
package com.belrefen.gkapp.ui.mine.order;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;

public final class PendingOrderViewModelMembersInjector implements dagger.MembersInjector<com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel> {
    private final javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider;

    public PendingOrderViewModelMembersInjector(
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    @java.lang.Override
    public void injectMembers(com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel instance) {
        // The provider is consulted on every call, so which Launcher arrives depends on how the
        // Launcher binding is scoped.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    }

    public static dagger.MembersInjector<com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel> create(
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        return new PendingOrderViewModelMembersInjector(launcherProvider);
    }
}
