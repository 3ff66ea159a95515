/*
 * Sets the Launcher on an existing MainViewModel, the same step MainViewModelFactory.get()
 * performs after construction, for instances built without it.
 */
package com.belrefen.gkapp.ui;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModelLauncherInjector implements MembersInjector<MainViewModel>{
    private final Provider<Launcher> launcherProvider;

    public MainViewModelLauncherInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<MainViewModel> create(Provider<Launcher> launcherProvider) {
        return new MainViewModelLauncherInjector(launcherProvider);
    }

    @Override
    public void injectMembers(MainViewModel instance) {
        // A fresh value is pulled from the provider on every call, so injecting twice may replace
        // the earlier launcher.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    }
}
