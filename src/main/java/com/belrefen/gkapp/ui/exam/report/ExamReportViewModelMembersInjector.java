/*
 * Sets the launcher on an ExamReportViewModel that already exists, taking a value from the
 * provider on each injectMembers call.
 */
package com.belrefen.gkapp.ui.exam.report;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamReportViewModelMembersInjector implements MembersInjector<ExamReportViewModel> {
    private final Provider<Launcher> launcherProvider;

    public ExamReportViewModelMembersInjector(Provider<Launcher> provider) {
        this.launcherProvider = provider;
    }

    public static MembersInjector<ExamReportViewModel> create(Provider<Launcher> provider) {
        return new ExamReportViewModelMembersInjector(provider);
    }

    @Override
    public void injectMembers(ExamReportViewModel examReportViewModel) {
        // Goes through the shared base injector, the same call ExamReportViewModelFactory.get()
        // makes, so the launcher is stored the same way.
        BaseViewModelMembersInjector.injectLauncher(examReportViewModel, this.launcherProvider.get());
    }
}
