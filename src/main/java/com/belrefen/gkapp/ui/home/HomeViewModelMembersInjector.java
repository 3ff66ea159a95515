/*
 * Sets the launcher member on a HomeViewModel that already exists. Each injectMembers call fetches
 * a Launcher from the provider and hands it to BaseViewModelMembersInjector.injectLauncher.
 */
package com.belrefen.gkapp.ui.home;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModelMembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<Launcher> launcherProvider;

  public HomeViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<Launcher> launcherProvider) {
    // Only stores the provider; no Launcher is fetched until injectMembers runs.
    return new HomeViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // The instance is assumed to be constructed already; this call only fills in the launcher
    // member.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
