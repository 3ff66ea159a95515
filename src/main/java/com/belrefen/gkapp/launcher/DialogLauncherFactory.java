/*
 * Builds a DialogLauncher for Dagger: get() asks the stored provider for a Context and hands it to
 * newInstance, so each call yields a new DialogLauncher.
 */
package com.belrefen.gkapp.launcher;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogLauncherFactory implements Factory<DialogLauncher> {
    private final Provider<Context> contextProvider;

    public DialogLauncherFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DialogLauncherFactory create(Provider<Context> contextProvider) {
        return new DialogLauncherFactory(contextProvider);
    }

    /**
     * Static path that skips the provider, for callers that already hold a Context.
     */
    public static DialogLauncher newInstance(Context context) {
        return new DialogLauncher(context);
    }

    @Override
    public DialogLauncher get() {
        return newInstance(contextProvider.get());
    }
}
