/*
 * Dagger factory for YearsListPaperViewModel. get() constructs the view model with a
 * YearsPaperRepository and then sets its Launcher through BaseViewModelMembersInjector. Each get()
 * call yields a new instance and asks both providers again.
 */
package com.belrefen.gkapp.ui.yearspaper.list;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.timeout.YearsPaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearsListPaperViewModel_Factory implements Factory<YearsListPaperViewModel> {
    private final Provider<Launcher> launcherProvider;
    private final Provider<YearsPaperRepository> repositoryProvider;

    public YearsListPaperViewModel_Factory(Provider<YearsPaperRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    public static YearsListPaperViewModel_Factory create(Provider<YearsPaperRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        return new YearsListPaperViewModel_Factory(repositoryProvider, launcherProvider);
    }

    /**
     * This only runs the constructor; the launcher is still unset on the returned object.
     */
    public static YearsListPaperViewModel newInstance(YearsPaperRepository yearsPaperRepository) {
        return new YearsListPaperViewModel(yearsPaperRepository);
    }

    @Override
    public YearsListPaperViewModel get() {
        YearsListPaperViewModel viewModel = newInstance(this.repositoryProvider.get());
        // The launcher is set after construction, so the constructor cannot use it.
        BaseViewModelMembersInjector.injectLauncher(viewModel, this.launcherProvider.get());
        return viewModel;
    }
}
