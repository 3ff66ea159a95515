/*
 * Sets the launcher on a YearsReportViewModel that already exists, reading launcherProvider again
 * on each injectMembers call.
 */
package com.belrefen.gkapp.ui.yearspaper.report;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearsReportViewModel_MembersInjector implements MembersInjector<YearsReportViewModel> {
    private final Provider<Launcher> launcherProvider;

    public YearsReportViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<YearsReportViewModel> create(Provider<Launcher> launcherProvider) {
        return new YearsReportViewModel_MembersInjector(launcherProvider);
    }

    @Override
    public void injectMembers(YearsReportViewModel instance) {
        // Same launcher step as YearsReportViewModel_Factory.get, applied to an instance passed in
        // rather than one built here.
        BaseViewModelMembersInjector.injectLauncher(instance, this.launcherProvider.get());
    }
}
