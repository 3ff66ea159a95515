/*
 * Sets the launcher on a CalendarViewModel that already exists. It calls the same base injector
 * that CalendarViewModel_Factory.get uses, so both routes give the instance a launcher the same
 * way.
 */
package com.belrefen.gkapp.ui.schedule.calendar;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarViewModel_MembersInjector implements MembersInjector<CalendarViewModel> {
  private final Provider<Launcher> launcherProvider;

  public CalendarViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public void injectMembers(CalendarViewModel instance) {
    // The launcher is fetched from the provider on each call.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }

  public static MembersInjector<CalendarViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new CalendarViewModel_MembersInjector(launcherProvider);
  }
}
