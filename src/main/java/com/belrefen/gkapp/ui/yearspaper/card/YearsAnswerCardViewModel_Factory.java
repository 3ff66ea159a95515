/*
 * Dagger factory that builds a YearsAnswerCardViewModel in two steps. The constructor receives the
 * YearsPaperRepository, then BaseViewModelMembersInjector sets the Launcher on the finished
 * object. Each get() call makes a new view model and asks both providers again.
 */
package com.belrefen.gkapp.ui.yearspaper.card;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.timeout.YearsPaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearsAnswerCardViewModel_Factory implements Factory<YearsAnswerCardViewModel> {
    private final Provider<Launcher> launcherProvider;
    private final Provider<YearsPaperRepository> repositoryProvider;

    public YearsAnswerCardViewModel_Factory(Provider<YearsPaperRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    public static YearsAnswerCardViewModel_Factory create(Provider<YearsPaperRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        return new YearsAnswerCardViewModel_Factory(repositoryProvider, launcherProvider);
    }

    /**
     * This only runs the constructor, so a caller using it directly must set the launcher itself.
     */
    public static YearsAnswerCardViewModel newInstance(YearsPaperRepository yearsPaperRepository) {
        return new YearsAnswerCardViewModel(yearsPaperRepository);
    }

    @Override
    public YearsAnswerCardViewModel get() {
        YearsAnswerCardViewModel viewModel = newInstance(this.repositoryProvider.get());
        // The launcher arrives only after construction, so the view model's constructor cannot
        // rely on it.
        BaseViewModelMembersInjector.injectLauncher(viewModel, this.launcherProvider.get());
        return viewModel;
    }
}
