package com.belrefen.gkapp.ui.env;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the inherited launcher on an existing AppEnvViewModel.
 */
public final class AppEnvViewModelMembersInjector implements MembersInjector<AppEnvViewModel> {
    private final Provider<Launcher> launcherProvider;

    public AppEnvViewModelMembersInjector(Provider<Launcher> provider) {
        this.launcherProvider = provider;
    }

    public static MembersInjector<AppEnvViewModel> create(Provider<Launcher> provider) {
        return new AppEnvViewModelMembersInjector(provider);
    }

    @Override
    public void injectMembers(AppEnvViewModel appEnvViewModel) {
        // Queries the provider once for each injected view model.
        BaseViewModelMembersInjector.injectLauncher(appEnvViewModel, this.launcherProvider.get());
    }
}
