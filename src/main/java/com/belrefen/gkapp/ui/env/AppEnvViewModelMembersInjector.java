/*
 * Sets the launcher field on an AppEnvViewModel that was constructed elsewhere. It delegates to
 * BaseViewModelMembersInjector.injectLauncher, the same step AppEnvViewModelFactory.get() uses.
 */
package com.belrefen.gkapp.ui.env;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppEnvViewModelMembersInjector implements MembersInjector<AppEnvViewModel> {
    private final Provider<Launcher> launcherProvider;

    public AppEnvViewModelMembersInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<AppEnvViewModel> create(Provider<Launcher> launcherProvider) {
        return new AppEnvViewModelMembersInjector(launcherProvider);
    }

    @Override
    public void injectMembers(AppEnvViewModel appEnvViewModel) {
        // Queries the launcherProvider once for each injected view model.
        BaseViewModelMembersInjector.injectLauncher(appEnvViewModel, this.launcherProvider.get());
    }
}
