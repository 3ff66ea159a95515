/*
 * Creates ScoreDetailViewModel through its no-argument constructor and then sets the launcher via
 * BaseViewModelMembersInjector. The Launcher is the only injected dependency, and it is fetched on
 * each get call. newInstance alone returns the view model with no launcher.
 */
package com.belrefen.gkapp.ui.mine.score;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;

public final class ScoreDetailViewModelFactory implements dagger.internal.Factory<com.belrefen.gkapp.ui.mine.score.ScoreDetailViewModel> {
    private final javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider;

    public ScoreDetailViewModelFactory(
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    @java.lang.Override
    public com.belrefen.gkapp.ui.mine.score.ScoreDetailViewModel get() {
        // Construction needs no dependencies, so only the launcher step follows.
        com.belrefen.gkapp.ui.mine.score.ScoreDetailViewModel scoreDetailViewModel = newInstance();
        BaseViewModelMembersInjector.injectLauncher(scoreDetailViewModel, launcherProvider.get());
        return scoreDetailViewModel;
    }

    public static ScoreDetailViewModelFactory create(
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        return new ScoreDetailViewModelFactory(launcherProvider);
    }

    public static com.belrefen.gkapp.ui.mine.score.ScoreDetailViewModel newInstance() {
        return new com.belrefen.gkapp.ui.mine.score.ScoreDetailViewModel();
    }
}
