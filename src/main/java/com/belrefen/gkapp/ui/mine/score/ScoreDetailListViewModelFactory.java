/*
 * Builds ScoreDetailListViewModel instances. get passes a UserRepository from its provider to the
 * constructor, then sets the launcher through BaseViewModelMembersInjector. Both providers are
 * read on every get call. The static create wraps the two providers, and newInstance builds a view
 * model without a launcher.
 */
package com.belrefen.gkapp.ui.mine.score;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;

public final class ScoreDetailListViewModelFactory implements dagger.internal.Factory<com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel> {
    /**
     * Yields a UserRepository, which becomes the view model's only constructor argument.
     */
    private final javax.inject.Provider<com.belrefen.repository.network.memberapi.UserRepository> scoreRepositoryProvider;
    private final javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider;

    public ScoreDetailListViewModelFactory(
        javax.inject.Provider<com.belrefen.repository.network.memberapi.UserRepository> scoreRepositoryProvider,
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        this.scoreRepositoryProvider = scoreRepositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    @java.lang.Override
    public com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel get() {
        // The launcher is injected after construction, so it is unavailable inside the
        // constructor.
        com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel scoreDetailListViewModel = newInstance(
                scoreRepositoryProvider.get());
        BaseViewModelMembersInjector.injectLauncher(scoreDetailListViewModel, launcherProvider.get());
        return scoreDetailListViewModel;
    }

    public static ScoreDetailListViewModelFactory create(
        javax.inject.Provider<com.belrefen.repository.network.memberapi.UserRepository> scoreRepositoryProvider,
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        return new ScoreDetailListViewModelFactory(scoreRepositoryProvider, launcherProvider);
    }

    /**
     * Leaves the launcher unset; pair it with ScoreDetailListViewModelMembersInjector when calling
     * it directly.
     */
    public static com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel newInstance(
        com.belrefen.repository.network.memberapi.UserRepository scoreRepository) {
        return new com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel(scoreRepository);
    }
}
