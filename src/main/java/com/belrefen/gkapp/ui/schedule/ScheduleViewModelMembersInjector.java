/*
 * Sets only the launcher field on an existing ScheduleViewModel. This is the same step
 * ScheduleViewModelFactory.get applies after it calls the constructor.
 */
package com.belrefen.gkapp.ui.schedule;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleViewModelMembersInjector implements MembersInjector<ScheduleViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ScheduleViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<ScheduleViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new ScheduleViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(ScheduleViewModel instance) {
    // The launcher provider is asked again on each call, so every injection receives that call's
    // result.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
