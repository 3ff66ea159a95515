/*
 * Sets the Launcher on an existing YearsPaperViewModel through BaseViewModelMembersInjector, the
 * same step the factory runs after construction.
 */
package com.belrefen.gkapp.ui.yearspaper.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearsPaperViewModel_MembersInjector implements MembersInjector<YearsPaperViewModel> {
    private final Provider<Launcher> launcherProvider;

    public YearsPaperViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<YearsPaperViewModel> create(Provider<Launcher> launcherProvider) {
        return new YearsPaperViewModel_MembersInjector(launcherProvider);
    }

    @Override
    public void injectMembers(YearsPaperViewModel yearsPaperViewModel) {
        // The provider is asked on every call, so whether instances share a launcher depends on
        // its scope.
        BaseViewModelMembersInjector.injectLauncher(yearsPaperViewModel, this.launcherProvider.get());
    }
}
