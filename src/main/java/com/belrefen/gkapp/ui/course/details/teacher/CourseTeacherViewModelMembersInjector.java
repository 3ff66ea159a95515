/*
 * Sets the launcher on a teacher view model that has already been constructed. It delegates to the
 * shared base injector, so it matches what the factory does after construction.
 */
package com.belrefen.gkapp.ui.course.details.teacher;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseTeacherViewModelMembersInjector implements MembersInjector<CourseTeacherViewModel> {
  private final Provider<Launcher> launcher;

  public CourseTeacherViewModelMembersInjector(Provider<Launcher> launcher) {
    this.launcher = launcher;
  }

  public static MembersInjector<CourseTeacherViewModel> create(Provider<Launcher> launcher) {
    return new CourseTeacherViewModelMembersInjector(launcher);
  }

  @Override
  public void injectMembers(CourseTeacherViewModel instance) {
    // Each injection asks the provider again; reuse of the launcher depends on how the provider is
    // scoped.
    BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
  }
}
