/*
 * Sets the launcher member on a PointListViewModel that already exists. Each injectMembers call
 * takes one value from launcherProvider and passes it with the instance to
 * BaseViewModelMembersInjector.injectLauncher.
 */
package com.belrefen.gkapp.ui.home;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointListViewModelMembersInjector implements MembersInjector<PointListViewModel> {
  private final Provider<Launcher> launcherProvider;

  public PointListViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<PointListViewModel> create(
      Provider<Launcher> launcherProvider) {
    // Wraps the provider without resolving it; resolution happens per injectMembers call.
    return new PointListViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(PointListViewModel instance) {
    // Each call overwrites the launcher member with the provider's current value.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
