package com.belrefen.gkapp.ui;

import com.belrefen.gkapp.base.BaseActivityMembersInjector;
import com.belrefen.gkapp.ui.env.AppEnvViewModel;

import h.g_2;
import h.m.i_2;

import javax.inject.Provider;

/**
 * This sets the view model first, through BaseActivityMembersInjector, and then envVM. Each
 * injection pulls a new get() from both providers.
 */
public final class MainActivityMembersInjector implements g_2<MainActivity> {
    private final Provider<MainViewModel> mainViewModelProvider;

    private final Provider<AppEnvViewModel> appEnvViewModelProvider;

    public MainActivityMembersInjector(Provider<MainViewModel> mainViewModelProvider,
                                       Provider<AppEnvViewModel> appEnvViewModelProvider) {
        this.mainViewModelProvider = mainViewModelProvider;
        this.appEnvViewModelProvider = appEnvViewModelProvider;
    }

    public static g_2<MainActivity> create(
            Provider<MainViewModel> mainViewModelProvider,
            Provider<AppEnvViewModel> appEnvViewModelProvider) {
        return new MainActivityMembersInjector(mainViewModelProvider, appEnvViewModelProvider);
    }

    @i_2("com.belrefen.gkapp.ui.MainActivity.envVM")
    public static void injectEnvVM(MainActivity instance, AppEnvViewModel envVM) {
        instance.envVM = envVM;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        BaseActivityMembersInjector.injectVm(instance, mainViewModelProvider.get());
        injectEnvVM(instance, appEnvViewModelProvider.get());
    }
}
