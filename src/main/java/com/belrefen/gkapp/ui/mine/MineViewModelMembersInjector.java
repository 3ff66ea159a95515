/*
 * Member injector for MineViewModel. Its only job is setting the inherited launcher on an already
 * constructed instance from the provider it holds.
 */
package com.belrefen.gkapp.ui.mine;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineViewModelMembersInjector implements MembersInjector<MineViewModel> {
    private final Provider<Launcher> launcher;

    public MineViewModelMembersInjector(Provider<Launcher> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void injectMembers(MineViewModel instance) {
        // Resolves the provider on every call, then delegates to the base injector, which owns the
        // launcher member.
        BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
    }

    public static MembersInjector<MineViewModel> create(Provider<Launcher> launcher) {
        return new MineViewModelMembersInjector(launcher);
    }
}
