/*
 * Supplies Launcher objects to Dagger: on each call get() asks the stored provider for a Context
 * and passes it to newInstance, which constructs a new Launcher every time.
 */
package com.belrefen.gkapp.launcher;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherFactory implements Factory<Launcher> {
    private final Provider<Context> contextProvider;

    public LauncherFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LauncherFactory create(Provider<Context> contextProvider) {
        return new LauncherFactory(contextProvider);
    }

    public static Launcher newInstance(Context context) {
        return new Launcher(context);
    }

    @Override
    public Launcher get() {
        // The Context is fetched when get() runs, not when the factory is built, so the provider
        // decides which Context each Launcher receives.
        return newInstance(contextProvider.get());
    }
}
