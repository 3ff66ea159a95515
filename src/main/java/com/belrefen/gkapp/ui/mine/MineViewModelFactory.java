/*
 * Builds MineViewModel instances for Dagger. Four providers feed the constructor, and the launcher
 * is injected afterwards through the base view-model injector.
 */
package com.belrefen.gkapp.ui.mine;

import android.content.Context;

import com.belrefen.gkapp.analytics.AnalyticsTracker;
import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel;

import com.belrefen.repository.network.memberapi.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModelFactory implements Factory<MineViewModel> {
    private final Provider<Context> context;
    private final Provider<PendingOrderViewModel> pendingOrderViewModel;
    private final Provider<UserRepository> repository;
    private final Provider<AnalyticsTracker> analyticsManager;
    /**
     * Used only after construction, so MineViewModel's constructor cannot rely on the launcher
     * being set yet.
     */
    private final Provider<Launcher> launcher;

    public MineViewModelFactory(Provider<Context> context, Provider<PendingOrderViewModel> pendingOrderViewModel, Provider<UserRepository> repository, Provider<AnalyticsTracker> analyticsManager, Provider<Launcher> launcher) {
        this.context = context;
        this.pendingOrderViewModel = pendingOrderViewModel;
        this.repository = repository;
        this.analyticsManager = analyticsManager;
        this.launcher = launcher;
    }

    @Override
    public MineViewModel get() {
        // Calls every provider again on each get(), so whether the dependencies are shared between
        // view models depends on each provider's scoping.
        MineViewModel instance = newInstance(context.get(), pendingOrderViewModel.get(), repository.get(), analyticsManager.get());
        // Must run after newInstance: the launcher is a member of the base view model, not a
        // constructor argument.
        BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
        return instance;
    }

    /**
     * Static entry point; it only stores the providers, and nothing is resolved until get().
     */
    public static MineViewModelFactory create(Provider<Context> context, Provider<PendingOrderViewModel> pendingOrderViewModel, Provider<UserRepository> repository, Provider<AnalyticsTracker> analyticsManager, Provider<Launcher> launcher) {
        return new MineViewModelFactory(context, pendingOrderViewModel, repository, analyticsManager, launcher);
    }

    /**
     * Builds the view model without member injection, so a caller that uses this directly must set
     * the launcher itself.
     */
    public static MineViewModel newInstance(Context context, PendingOrderViewModel pendingOrderViewModel, UserRepository repository, AnalyticsTracker analyticsManager) {
        return new MineViewModel(context, pendingOrderViewModel, repository, analyticsManager);
    }
}
