/*
 * Member injector for AboutUsViewModel. It sets only the launcher inherited from the base view
 * model, on an instance built elsewhere.
 */
package com.belrefen.gkapp.ui.mine.about;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsViewModelMembersInjector implements MembersInjector<AboutUsViewModel> {
    private final Provider<Launcher> launcher;

    public AboutUsViewModelMembersInjector(Provider<Launcher> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void injectMembers(AboutUsViewModel instance) {
        // Fetches from the provider each time and delegates to the base injector that owns the
        // launcher member.
        BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
    }

    public static MembersInjector<AboutUsViewModel> create(Provider<Launcher> launcher) {
        return new AboutUsViewModelMembersInjector(launcher);
    }
}
