/*
 * Sets the Launcher on an existing CourseDetailsSynopsisViewModel by delegating to the base view
 * model injector. This is the same post-construction step the matching factory's get() performs.
 */
package com.belrefen.gkapp.ui.course.details;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseDetailsSynopsisViewModelMembersInjector implements MembersInjector<CourseDetailsSynopsisViewModel> {
  private final Provider<Launcher> launcherProvider;

  public CourseDetailsSynopsisViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<CourseDetailsSynopsisViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new CourseDetailsSynopsisViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(CourseDetailsSynopsisViewModel instance) {
    // The provider is read on each call, so whether repeated injections share one Launcher depends
    // on its binding.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
