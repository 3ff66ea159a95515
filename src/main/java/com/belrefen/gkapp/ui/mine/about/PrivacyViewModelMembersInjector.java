/*
 * Member injector for PrivacyViewModel. It sets only the launcher inherited from the base view
 * model on an already built instance.
 */
package com.belrefen.gkapp.ui.mine.about;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyViewModelMembersInjector implements MembersInjector<PrivacyViewModel> {
    private final Provider<Launcher> launcher;

    public PrivacyViewModelMembersInjector(Provider<Launcher> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void injectMembers(PrivacyViewModel instance) {
        // Resolves the provider on every call and delegates to the base injector, which owns the
        // launcher member.
        BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
    }

    public static MembersInjector<PrivacyViewModel> create(Provider<Launcher> launcher) {
        return new PrivacyViewModelMembersInjector(launcher);
    }
}
