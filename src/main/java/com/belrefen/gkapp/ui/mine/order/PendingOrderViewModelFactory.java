/*
 * Creates PendingOrderViewModel objects. get draws an OrderRepository for the constructor, then
 * sets the launcher through BaseViewModelMembersInjector before returning. Both providers are
 * queried on every get call. The static create builds the factory, and newInstance builds the view
 * model alone, leaving the launcher unset.
 */
package com.belrefen.gkapp.ui.mine.order;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;

public final class PendingOrderViewModelFactory implements dagger.internal.Factory<com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel> {
    private final javax.inject.Provider<com.belrefen.repository.network.service.OrderRepository> repositoryProvider;
    private final javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider;

    public PendingOrderViewModelFactory(
        javax.inject.Provider<com.belrefen.repository.network.service.OrderRepository> repositoryProvider,
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    @java.lang.Override
    public com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel get() {
        // The instance must exist before its launcher can be assigned, so anything that needs the
        // launcher cannot run in the constructor.
        com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel pendingOrderViewModel = newInstance(
                repositoryProvider.get());
        BaseViewModelMembersInjector.injectLauncher(pendingOrderViewModel, launcherProvider.get());
        return pendingOrderViewModel;
    }

    public static PendingOrderViewModelFactory create(
        javax.inject.Provider<com.belrefen.repository.network.service.OrderRepository> repositoryProvider,
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        return new PendingOrderViewModelFactory(repositoryProvider, launcherProvider);
    }

    /**
     * Skips launcher injection; when calling this directly, follow it with
     * PendingOrderViewModelMembersInjector.
     */
    public static com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel newInstance(
        com.belrefen.repository.network.service.OrderRepository repository) {
        return new com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel(repository);
    }
}
