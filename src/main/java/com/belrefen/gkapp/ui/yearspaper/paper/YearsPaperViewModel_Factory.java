/*
 * Dagger factory that builds a YearsPaperViewModel from two repositories and a launcher. get()
 * passes a CollectRepository and a YearsPaperRepository to the constructor in that order, then
 * sets the Launcher on the finished object through BaseViewModelMembersInjector. Each get() call
 * makes a new view model and asks all three providers again.
 */
package com.belrefen.gkapp.ui.yearspaper.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.auth.CollectRepository;
import com.belrefen.repository.network.timeout.YearsPaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearsPaperViewModel_Factory implements Factory<YearsPaperViewModel> {
    private final Provider<Launcher> launcherProvider;
    private final Provider<CollectRepository> collectRepositoryProvider;
    private final Provider<YearsPaperRepository> yearsPaperRepositoryProvider;

    /**
     * The constructor and create both take the collect repository first, then the years-paper
     * repository, then the launcher; swapping the first two would not compile because the types
     * differ.
     */
    public YearsPaperViewModel_Factory(Provider<CollectRepository> collectRepositoryProvider, Provider<YearsPaperRepository> yearsPaperRepositoryProvider, Provider<Launcher> launcherProvider) {
        this.collectRepositoryProvider = collectRepositoryProvider;
        this.yearsPaperRepositoryProvider = yearsPaperRepositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    public static YearsPaperViewModel_Factory create(Provider<CollectRepository> collectRepositoryProvider, Provider<YearsPaperRepository> yearsPaperRepositoryProvider, Provider<Launcher> launcherProvider) {
        return new YearsPaperViewModel_Factory(collectRepositoryProvider, yearsPaperRepositoryProvider, launcherProvider);
    }

    /**
     * This only runs the constructor, so a caller using it directly must set the launcher itself.
     */
    public static YearsPaperViewModel newInstance(CollectRepository collectRepository, YearsPaperRepository yearsPaperRepository) {
        return new YearsPaperViewModel(collectRepository, yearsPaperRepository);
    }

    @Override
    public YearsPaperViewModel get() {
        YearsPaperViewModel viewModel = newInstance(this.collectRepositoryProvider.get(), this.yearsPaperRepositoryProvider.get());
        // The launcher arrives after construction, so the view model's constructor cannot use it.
        BaseViewModelMembersInjector.injectLauncher(viewModel, this.launcherProvider.get());
        return viewModel;
    }
}
