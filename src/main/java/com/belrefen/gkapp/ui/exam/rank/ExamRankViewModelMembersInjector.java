/*
 * Sets the launcher on an ExamRankViewModel that was already constructed, taking a value from the
 * provider on each injectMembers call.
 */
package com.belrefen.gkapp.ui.exam.rank;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamRankViewModelMembersInjector implements MembersInjector<ExamRankViewModel> {
    private final Provider<Launcher> launcherProvider;

    public ExamRankViewModelMembersInjector(Provider<Launcher> provider) {
        this.launcherProvider = provider;
    }

    public static MembersInjector<ExamRankViewModel> create(Provider<Launcher> provider) {
        return new ExamRankViewModelMembersInjector(provider);
    }

    @Override
    public void injectMembers(ExamRankViewModel examRankViewModel) {
        // Delegates to the shared base injector, so the launcher is stored the same way as in
        // ExamRankViewModelFactory.get().
        BaseViewModelMembersInjector.injectLauncher(examRankViewModel, this.launcherProvider.get());
    }
}
