package com.belrefen.gkapp.ui.vip.live;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import h.g_2;

import javax.inject.Provider;

/**
 * Sets only the launcher on an existing LiveListViewModel. The provider is asked once per
 * injection.
 */
public final class LiveListViewModelMembersInjector implements g_2<LiveListViewModel> {
  private final Provider<Launcher> launcherProvider;

  public LiveListViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static g_2<LiveListViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new LiveListViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(LiveListViewModel instance) {
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
