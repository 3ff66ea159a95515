/*
 * Builds an AboutUsViewModel for Dagger with its no-argument constructor, then sets the inherited
 * launcher.
 */
package com.belrefen.gkapp.ui.mine.about;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsViewModelFactory implements Factory<AboutUsViewModel> {
    private final Provider<Launcher> launcher;

    public AboutUsViewModelFactory(Provider<Launcher> launcher) {
        this.launcher = launcher;
    }

    @Override
    public AboutUsViewModel get() {
        AboutUsViewModel instance = newInstance();
        // Runs after construction, so the launcher is not yet set while AboutUsViewModel's
        // constructor runs.
        BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
        return instance;
    }

    public static AboutUsViewModelFactory create(Provider<Launcher> launcher) {
        return new AboutUsViewModelFactory(launcher);
    }

    public static AboutUsViewModel newInstance() {
        return new AboutUsViewModel();
    }
}
