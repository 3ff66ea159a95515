/*
 * Fills in the launcher on an existing ExamPointSelectViewModel by taking one from the provider
 * and handing it to BaseViewModelMembersInjector. The repositories are left alone, since they
 * arrive through the constructor.
 */
package com.belrefen.gkapp.ui.mine.pointselect;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;

public final class ExamPointSelectViewModelMembersInjector implements dagger.MembersInjector<com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel> {
    private final javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider;

    public ExamPointSelectViewModelMembersInjector(
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    @java.lang.Override
    public void injectMembers(com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel instance) {
        // Each call makes a fresh provider lookup, and this object caches no Launcher.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    }

    public static dagger.MembersInjector<com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel> create(
        javax.inject.Provider<com.belrefen.gkapp.launcher.Launcher> launcherProvider) {
        return new ExamPointSelectViewModelMembersInjector(launcherProvider);
    }
}
