/*
 * Creates ScheduleViewModel instances for the dependency graph. get collects a Context, a
 * ScheduleRepository, a CourseRepository and a PageEventReporter from their providers. It passes
 * them to the constructor in that order, then sets the launcher field through
 * BaseViewModelMembersInjector. The static create and newInstance methods offer the same
 * construction without building a factory by hand, but newInstance skips the launcher step.
 */
package com.belrefen.gkapp.ui.schedule;

import android.content.Context;

import com.belrefen.gkapp.analytics.PageEventReporter;
import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.course.api.CourseRepository;
import com.belrefen.repository.network.request.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleViewModelFactory implements Factory<ScheduleViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  /**
   * Supplies the PageEventReporter that the constructor receives as its fourth argument.
   */
  private final Provider<PageEventReporter> userRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public ScheduleViewModelFactory(Provider<Context> contextProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<PageEventReporter> userRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static ScheduleViewModelFactory create(Provider<Context> contextProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<PageEventReporter> userRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new ScheduleViewModelFactory(contextProvider, scheduleRepositoryProvider, courseRepositoryProvider, userRepositoryProvider, launcherProvider);
  }

  /**
   * Constructor only. The argument order must match ScheduleViewModel's constructor, and the
   * launcher stays unset until it is injected separately.
   */
  public static ScheduleViewModel newInstance(Context context, ScheduleRepository scheduleRepository,
      CourseRepository courseRepository, PageEventReporter userRepository) {
    return new ScheduleViewModel(context, scheduleRepository, courseRepository, userRepository);
  }

  @Override
  public ScheduleViewModel get() {
    // The providers are called left to right, once each per get. Every call yields a new view
    // model, and nothing is cached here.
    ScheduleViewModel instance = newInstance(contextProvider.get(), scheduleRepositoryProvider.get(), courseRepositoryProvider.get(), userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
