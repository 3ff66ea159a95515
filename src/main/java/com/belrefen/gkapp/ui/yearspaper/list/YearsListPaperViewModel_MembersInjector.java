/*
 * Sets the Launcher on an existing YearsListPaperViewModel through BaseViewModelMembersInjector,
 * the same step the factory runs after construction.
 */
package com.belrefen.gkapp.ui.yearspaper.list;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearsListPaperViewModel_MembersInjector implements MembersInjector<YearsListPaperViewModel> {
    private final Provider<Launcher> launcherProvider;

    public YearsListPaperViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<YearsListPaperViewModel> create(Provider<Launcher> launcherProvider) {
        return new YearsListPaperViewModel_MembersInjector(launcherProvider);
    }

    @Override
    public void injectMembers(YearsListPaperViewModel yearsListPaperViewModel) {
        // The provider is asked on every call, so whether instances share a launcher depends on
        // its scope.
        BaseViewModelMembersInjector.injectLauncher(yearsListPaperViewModel, this.launcherProvider.get());
    }
}
