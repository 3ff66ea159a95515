/*
 * Sets the launcher on an invited-list view model that has already been constructed. It takes a
 * Launcher from its provider and passes it to the base view model injector.
 */
package com.belrefen.gkapp.ui.mine.invite;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitedListMembersInjector implements MembersInjector<InvitedListViewModel> {
  private final Provider<Launcher> launcherProvider;

  public InvitedListMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<InvitedListViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new InvitedListMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(InvitedListViewModel instance) {
    // Calls get() each time, so any caching of the Launcher depends entirely on the provider.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
