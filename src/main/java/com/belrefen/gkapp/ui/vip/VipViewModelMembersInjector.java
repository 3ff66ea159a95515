/*
 * Sets the Launcher field that VipViewModel inherits. Each injectMembers call takes a value from
 * the provider and passes it to BaseViewModelMembersInjector.injectLauncher.
 */
package com.belrefen.gkapp.ui.vip;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipViewModelMembersInjector implements MembersInjector<VipViewModel> {
  private final Provider<Launcher> launcherProvider;

  public VipViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  /**
   * Static shortcut to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<VipViewModel> create(Provider<Launcher> launcherProvider) {
    return new VipViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(VipViewModel instance) {
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
