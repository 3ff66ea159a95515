/*
 * Fills a MainActivity's injected fields from two providers. The MainViewModel goes into the base
 * class's view model slot through BaseActivityMembersInjector, and the AppEnvViewModel goes into
 * envVM.
 */
package com.belrefen.gkapp.ui;

import com.belrefen.gkapp.base.BaseActivityMembersInjector;
import com.belrefen.gkapp.ui.env.AppEnvViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainViewModel> mainViewModelProvider;

    private final Provider<AppEnvViewModel> appEnvViewModelProvider;

    public MainActivityMembersInjector(Provider<MainViewModel> mainViewModelProvider,
                                       Provider<AppEnvViewModel> appEnvViewModelProvider) {
        this.mainViewModelProvider = mainViewModelProvider;
        this.appEnvViewModelProvider = appEnvViewModelProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<MainViewModel> mainViewModelProvider,
            Provider<AppEnvViewModel> appEnvViewModelProvider) {
        return new MainActivityMembersInjector(mainViewModelProvider, appEnvViewModelProvider);
    }

    /**
     * Writes the field directly, so envVM must stay visible to this package.
     */
    @InjectedFieldSignature("com.belrefen.gkapp.ui.MainActivity.envVM")
    public static void injectEnvVM(MainActivity instance, AppEnvViewModel envVM) {
        instance.envVM = envVM;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Each provider is asked once per call, so every injection gets whatever the providers
        // return at that moment; the base slot is set before envVM.
        BaseActivityMembersInjector.injectVm(instance, mainViewModelProvider.get());
        injectEnvVM(instance, appEnvViewModelProvider.get());
    }
}
