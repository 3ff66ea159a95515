/*
 * Creates AppEnvViewModel instances from a Context and then sets a Launcher on each one. get()
 * resolves the context, constructs through newInstance, and injects the launcher through
 * BaseViewModelMembersInjector. The providers are held but not called until get().
 */
package com.belrefen.gkapp.ui.env;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppEnvViewModelFactory implements Factory<AppEnvViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Launcher> launcherProvider;

    public AppEnvViewModelFactory(Provider<Context> contextProvider, Provider<Launcher> launcherProvider) {
        this.contextProvider = contextProvider;
        this.launcherProvider = launcherProvider;
    }

    public static AppEnvViewModelFactory create(Provider<Context> contextProvider, Provider<Launcher> launcherProvider) {
        return new AppEnvViewModelFactory(contextProvider, launcherProvider);
    }

    public static AppEnvViewModel newInstance(Context context) {
        return new AppEnvViewModel(context);
    }

    @Override
    public AppEnvViewModel get() {
        AppEnvViewModel instance = newInstance(this.contextProvider.get());
        // The launcher goes in after construction, so the AppEnvViewModel constructor cannot see
        // it.
        BaseViewModelMembersInjector.injectLauncher(instance, this.launcherProvider.get());
        return instance;
    }
}
