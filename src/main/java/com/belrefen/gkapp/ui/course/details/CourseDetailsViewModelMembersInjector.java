/*
 * Sets the Launcher on a CourseDetailsViewModel that already exists, using the base view model
 * injector. This is the same step the matching factory performs right after construction.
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
public final class CourseDetailsViewModelMembersInjector implements MembersInjector<CourseDetailsViewModel> {
  private final Provider<Launcher> launcherProvider;

  public CourseDetailsViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<CourseDetailsViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new CourseDetailsViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(CourseDetailsViewModel instance) {
    // The provider is read on each call, so whether injections share one Launcher depends on its
    // binding.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
