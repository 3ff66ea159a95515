/*
 * Builds a PrivacyViewModel for Dagger with its no-argument constructor, then sets the inherited
 * launcher on it.
 */
package com.belrefen.gkapp.ui.mine.about;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyViewModelFactory implements Factory<PrivacyViewModel> {
    private final Provider<Launcher> launcher;

    public PrivacyViewModelFactory(Provider<Launcher> launcher) {
        this.launcher = launcher;
    }

    @Override
    public PrivacyViewModel get() {
        PrivacyViewModel instance = newInstance();
        // Set after construction, so PrivacyViewModel's constructor cannot use the launcher yet.
        BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
        return instance;
    }

    public static PrivacyViewModelFactory create(Provider<Launcher> launcher) {
        return new PrivacyViewModelFactory(launcher);
    }

    public static PrivacyViewModel newInstance() {
        return new PrivacyViewModel();
    }
}
