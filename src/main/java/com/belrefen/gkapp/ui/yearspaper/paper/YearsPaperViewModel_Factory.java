package com.belrefen.gkapp.ui.yearspaper.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.auth.CollectRepository;
import com.belrefen.repository.network.timeout.YearsPaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds YearsPaperViewModel from a CollectRepository and a YearsPaperRepository, then sets the
 * Launcher.
 */
public final class YearsPaperViewModel_Factory implements Factory<YearsPaperViewModel> {
    private final Provider<Launcher> launcherProvider;
    private final Provider<CollectRepository> networkProvider;
    private final Provider<YearsPaperRepository> userRepositoryProvider;

    /**
     * Parameter order is collect, years paper, launcher. create() and newInstance() keep the same
     * order, so swapping arguments breaks the match with the constructor.
     */
    public YearsPaperViewModel_Factory(Provider<CollectRepository> provider, Provider<YearsPaperRepository> provider2, Provider<Launcher> provider3) {
        this.networkProvider = provider;
        this.userRepositoryProvider = provider2;
        this.launcherProvider = provider3;
    }

    public static YearsPaperViewModel_Factory create(Provider<CollectRepository> provider, Provider<YearsPaperRepository> provider2, Provider<Launcher> provider3) {
        return new YearsPaperViewModel_Factory(provider, provider2, provider3);
    }

    public static YearsPaperViewModel newInstance(CollectRepository collectRepository, YearsPaperRepository yearsPaperRepository) {
        return new YearsPaperViewModel(collectRepository, yearsPaperRepository);
    }

    @Override
    public YearsPaperViewModel get() {
        // Both repositories are fetched on every call, so whether instances are shared depends on
        // their scopes.
        YearsPaperViewModel viewModel = newInstance(this.networkProvider.get(), this.userRepositoryProvider.get());
        BaseViewModelMembersInjector.injectLauncher(viewModel, this.launcherProvider.get());
        return viewModel;
    }
}
