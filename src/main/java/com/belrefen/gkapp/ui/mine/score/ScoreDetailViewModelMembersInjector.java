/*
 * Sets the Launcher on an existing ScoreDetailViewModel by delegating to
 * BaseViewModelMembersInjector. This matches the step ScoreDetailViewModelFactory.get performs
 * after construction.
 */
package com.belrefen.gkapp.ui.mine.score;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;

public final class ScoreDetailViewModelMembersInjector implements dagger.MembersInjector<com.belrefen.gkapp.ui.mine.score.ScoreDetailViewModel> {
    private final javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider;

    public ScoreDetailViewModelMembersInjector(
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    @java.lang.Override
    public void injectMembers(com.belrefen.gkapp.ui.mine.score.ScoreDetailViewModel instance) {
        // Each call fetches a Launcher from the provider; nothing is kept between calls.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    }

    public static dagger.MembersInjector<com.belrefen.gkapp.ui.mine.score.ScoreDetailViewModel> create(
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        return new ScoreDetailViewModelMembersInjector(launcherProvider);
    }
}
