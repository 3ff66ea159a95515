/*
 * Supplies MonthlyReportViewModel instances. get() builds one from the schedule repository
 * provider and then injects the launcher, which the constructor does not take. The static create
 * and newInstance build the factory or a bare instance directly, but newInstance leaves out the
 * launcher.
 */
package com.belrefen.gkapp.ui.schedule.report;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.request.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthlyReportViewModel_Factory implements Factory<MonthlyReportViewModel> {
  private final Provider<ScheduleRepository> scheduleServiceProvider;

  private final Provider<Launcher> launcherProvider;

  public MonthlyReportViewModel_Factory(Provider<ScheduleRepository> scheduleServiceProvider,
      Provider<Launcher> launcherProvider) {
    this.scheduleServiceProvider = scheduleServiceProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public MonthlyReportViewModel get() {
    MonthlyReportViewModel instance = newInstance(scheduleServiceProvider.get());
    // The launcher is added only after construction, so the constructor cannot see it.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static MonthlyReportViewModel_Factory create(
      Provider<ScheduleRepository> scheduleServiceProvider, Provider<Launcher> launcherProvider) {
    return new MonthlyReportViewModel_Factory(scheduleServiceProvider, launcherProvider);
  }

  public static MonthlyReportViewModel newInstance(ScheduleRepository scheduleService) {
    return new MonthlyReportViewModel(scheduleService);
  }
}
