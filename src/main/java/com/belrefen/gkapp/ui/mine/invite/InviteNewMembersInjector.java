/*
 * Sets the launcher on an existing new-invite view model by taking a Launcher from its provider
 * and passing it to the shared base view model injector.
 */
package com.belrefen.gkapp.ui.mine.invite;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteNewMembersInjector implements MembersInjector<InviteNewViewModel> {
  private final Provider<Launcher> launcherProvider;

  public InviteNewMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<InviteNewViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new InviteNewMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(InviteNewViewModel instance) {
    // A fresh get() runs on every call; whether the Launcher returned is shared depends on the
    // provider.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
