/*
 * Creates CourseDetailsSynopsisViewModel instances for Dagger. The view model's constructor takes
 * no arguments, so get() only constructs it and then sets its Launcher through the shared base
 * view model injector.
 */
package com.belrefen.gkapp.ui.course.details;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseDetailsSynopsisViewModelFactory implements Factory<CourseDetailsSynopsisViewModel> {

  private final Provider<Launcher> launcherProvider;

  public CourseDetailsSynopsisViewModelFactory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static CourseDetailsSynopsisViewModelFactory create(Provider<Launcher> launcherProvider) {
    return new CourseDetailsSynopsisViewModelFactory(launcherProvider);
  }

  // Builds a view model without its Launcher; callers must inject that afterward, as get() does.
  public static CourseDetailsSynopsisViewModel newInstance() {
    return new CourseDetailsSynopsisViewModel();
  }

  @Override
  public CourseDetailsSynopsisViewModel get() {
    CourseDetailsSynopsisViewModel instance = newInstance();
    // The Launcher is set after construction, so it is not available inside the constructor.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
