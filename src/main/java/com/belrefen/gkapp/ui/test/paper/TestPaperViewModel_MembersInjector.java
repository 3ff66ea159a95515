/*
 * Sets only the Launcher on an existing TestPaperViewModel, delegating to
 * BaseViewModel_MembersInjector. Both repositories are left untouched because they are constructor
 * arguments that TestPaperViewModel_Factory supplies.
 */
package com.belrefen.gkapp.ui.test.paper;

import com.belrefen.gkapp.base.BaseViewModel_MembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class TestPaperViewModel_MembersInjector implements MembersInjector<TestPaperViewModel> {
    private final Provider<Launcher> launcherProvider;

    public TestPaperViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    @Override
    public void injectMembers(TestPaperViewModel instance) {
        // Asks the provider again on each call.
        BaseViewModel_MembersInjector.injectLauncher(instance, launcherProvider.get());
    }

    public static MembersInjector<TestPaperViewModel> create(Provider<Launcher> launcherProvider) {
        return new TestPaperViewModel_MembersInjector(launcherProvider);
    }
}
