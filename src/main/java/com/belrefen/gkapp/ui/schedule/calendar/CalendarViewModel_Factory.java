/*
 * Creates CalendarViewModel instances. get() pulls a context and a schedule repository, constructs
 * the view model with them, and then injects the launcher, which is not a constructor argument.
 * The static create builds this factory from providers, and newInstance constructs only the view
 * model, leaving the launcher to the caller.
 */
package com.belrefen.gkapp.ui.schedule.calendar;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.request.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ScheduleRepository> scheduleServiceProvider;

  private final Provider<Launcher> launcherProvider;

  public CalendarViewModel_Factory(Provider<Context> contextProvider,
      Provider<ScheduleRepository> scheduleServiceProvider, Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.scheduleServiceProvider = scheduleServiceProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Every get() asks both providers again, so sharing between instances comes from the
    // providers' scoping.
    CalendarViewModel instance = newInstance(contextProvider.get(), scheduleServiceProvider.get());
    // This runs after construction, so the launcher is not available inside the constructor.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static CalendarViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ScheduleRepository> scheduleServiceProvider, Provider<Launcher> launcherProvider) {
    return new CalendarViewModel_Factory(contextProvider, scheduleServiceProvider, launcherProvider);
  }

  public static CalendarViewModel newInstance(Context context,
      ScheduleRepository scheduleService) {
    return new CalendarViewModel(context, scheduleService);
  }
}
