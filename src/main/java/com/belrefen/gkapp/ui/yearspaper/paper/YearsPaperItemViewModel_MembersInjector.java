/*
 * Sets the Launcher on an existing YearsPaperItemViewModel through BaseViewModelMembersInjector,
 * the same step the factory runs after construction.
 */
package com.belrefen.gkapp.ui.yearspaper.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearsPaperItemViewModel_MembersInjector implements MembersInjector<YearsPaperItemViewModel> {
    private final Provider<Launcher> launcherProvider;

    public YearsPaperItemViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<YearsPaperItemViewModel> create(Provider<Launcher> launcherProvider) {
        return new YearsPaperItemViewModel_MembersInjector(launcherProvider);
    }

    @Override
    public void injectMembers(YearsPaperItemViewModel yearsPaperItemViewModel) {
        // The provider is asked on every call, so whether instances share a launcher depends on
        // its scope.
        BaseViewModelMembersInjector.injectLauncher(yearsPaperItemViewModel, this.launcherProvider.get());
    }
}
