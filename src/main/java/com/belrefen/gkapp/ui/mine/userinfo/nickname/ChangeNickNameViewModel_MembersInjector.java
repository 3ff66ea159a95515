/*
 * Assigns the Launcher on an existing ChangeNickNameViewModel by delegating to
 * BaseViewModelMembersInjector. It mirrors the post-construction step in
 * ChangeNickNameViewModel_Factory.get().
 */
package com.belrefen.gkapp.ui.mine.userinfo.nickname;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNickNameViewModel_MembersInjector implements MembersInjector<ChangeNickNameViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ChangeNickNameViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<ChangeNickNameViewModel> create(Provider<Launcher> launcherProvider) {
    return new ChangeNickNameViewModel_MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(ChangeNickNameViewModel instance) {
    // Each call queries the provider afresh, so injecting one instance twice reassigns its
    // launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
