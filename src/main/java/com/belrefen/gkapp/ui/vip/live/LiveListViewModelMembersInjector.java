/*
 * Sets the Launcher on an existing LiveListViewModel through the same static helper that
 * LiveListViewModelFactory calls after construction.
 */
package com.belrefen.gkapp.ui.vip.live;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListViewModelMembersInjector implements MembersInjector<LiveListViewModel> {
  private final Provider<Launcher> launcherProvider;

  public LiveListViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<LiveListViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new LiveListViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(LiveListViewModel instance) {
    // The provider is read on every call, so this injector keeps no launcher of its own.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
