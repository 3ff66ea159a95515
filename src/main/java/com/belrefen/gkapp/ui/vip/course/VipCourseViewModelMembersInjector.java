/*
 * Sets the Launcher field that VipCourseViewModel inherits from its base view model. Each
 * injectMembers call takes a value from the provider and passes it to
 * BaseViewModelMembersInjector.injectLauncher.
 */
package com.belrefen.gkapp.ui.vip.course;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipCourseViewModelMembersInjector implements MembersInjector<VipCourseViewModel> {
  private final Provider<Launcher> launcherProvider;

  public VipCourseViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  /**
   * Static shortcut to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<VipCourseViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new VipCourseViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(VipCourseViewModel instance) {
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
