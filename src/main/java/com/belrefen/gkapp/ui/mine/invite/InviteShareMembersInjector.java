/*
 * Sets the launcher on an invite share view model that has already been created. It gets a
 * Launcher from its provider and passes it to the base view model injector.
 */
package com.belrefen.gkapp.ui.mine.invite;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteShareMembersInjector implements MembersInjector<InviteShareViewModel> {
  private final Provider<Launcher> launcherProvider;

  public InviteShareMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<InviteShareViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new InviteShareMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(InviteShareViewModel instance) {
    // The provider is asked on every injection, and no Launcher is kept on this injector.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
