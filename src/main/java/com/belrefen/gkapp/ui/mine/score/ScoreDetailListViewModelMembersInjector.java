/*
 * Injects the Launcher into an existing ScoreDetailListViewModel through
 * BaseViewModelMembersInjector. The repository is not touched, because it comes through the
 * constructor instead.
 */
package com.belrefen.gkapp.ui.mine.score;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;

public final class ScoreDetailListViewModelMembersInjector implements dagger.MembersInjector<com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel> {
    private final javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider;

    public ScoreDetailListViewModelMembersInjector(
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    @java.lang.Override
    public void injectMembers(com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel instance) {
        // Queries the provider on every call, so the Launcher received follows the scoping of its
        // binding.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    }

    public static dagger.MembersInjector<com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel> create(
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        return new ScoreDetailListViewModelMembersInjector(launcherProvider);
    }
}
