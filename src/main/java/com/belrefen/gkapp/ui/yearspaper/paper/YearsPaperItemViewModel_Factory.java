/*
 * Dagger factory for YearsPaperItemViewModel. get() constructs the view model with a
 * YearsPaperRepository, then sets its Launcher through BaseViewModelMembersInjector. Each get()
 * call yields a new instance and asks both providers again.
 */
package com.belrefen.gkapp.ui.yearspaper.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.timeout.YearsPaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearsPaperItemViewModel_Factory implements Factory<YearsPaperItemViewModel> {
    private final Provider<Launcher> launcherProvider;
    private final Provider<YearsPaperRepository> repositoryProvider;

    public YearsPaperItemViewModel_Factory(Provider<YearsPaperRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    public static YearsPaperItemViewModel_Factory create(Provider<YearsPaperRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        return new YearsPaperItemViewModel_Factory(repositoryProvider, launcherProvider);
    }

    /**
     * This only runs the constructor, so a caller using it directly must set the launcher itself.
     */
    public static YearsPaperItemViewModel newInstance(YearsPaperRepository yearsPaperRepository) {
        return new YearsPaperItemViewModel(yearsPaperRepository);
    }

    @Override
    public YearsPaperItemViewModel get() {
        YearsPaperItemViewModel viewModel = newInstance(this.repositoryProvider.get());
        // The launcher is set after construction, so the constructor cannot rely on it.
        BaseViewModelMembersInjector.injectLauncher(viewModel, this.launcherProvider.get());
        return viewModel;
    }
}
