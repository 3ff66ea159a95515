/*
 * Sets only the Launcher on an existing TestPaperItemViewModel, delegating to
 * BaseViewModel_MembersInjector. The ExamRepository is left alone because it is a constructor
 * argument that TestPaperItemViewModel_Factory supplies.
 */
package com.belrefen.gkapp.ui.test.paper;

import com.belrefen.gkapp.base.BaseViewModel_MembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class TestPaperItemViewModel_MembersInjector implements MembersInjector<TestPaperItemViewModel> {
    private final Provider<Launcher> launcherProvider;

    public TestPaperItemViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    @Override
    public void injectMembers(TestPaperItemViewModel instance) {
        // A new provider lookup on each call.
        BaseViewModel_MembersInjector.injectLauncher(instance, launcherProvider.get());
    }

    public static MembersInjector<TestPaperItemViewModel> create(Provider<Launcher> launcherProvider) {
        return new TestPaperItemViewModel_MembersInjector(launcherProvider);
    }
}
