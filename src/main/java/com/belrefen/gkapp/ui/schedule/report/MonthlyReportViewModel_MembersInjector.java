/*
 * Adds the launcher to a MonthlyReportViewModel that already exists. It uses the same base
 * injector as MonthlyReportViewModel_Factory.get, so an instance gets identical launcher setup
 * whichever path created it.
 */
package com.belrefen.gkapp.ui.schedule.report;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthlyReportViewModel_MembersInjector implements MembersInjector<MonthlyReportViewModel> {
  private final Provider<Launcher> launcherProvider;

  public MonthlyReportViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public void injectMembers(MonthlyReportViewModel instance) {
    // A launcher is requested from the provider on every call.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }

  public static MembersInjector<MonthlyReportViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new MonthlyReportViewModel_MembersInjector(launcherProvider);
  }
}
