/*
 * Creates teacher view models for Dagger. The constructor takes no arguments, so the launcher is
 * the only dependency, and it is set through the base injector after construction.
 */
package com.belrefen.gkapp.ui.course.details.teacher;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseTeacherViewModelFactory implements Factory<CourseTeacherViewModel> {
  private final Provider<Launcher> launcher;

  public CourseTeacherViewModelFactory(Provider<Launcher> launcher) {
    this.launcher = launcher;
  }

  @Override
  public CourseTeacherViewModel get() {
    // The launcher is a base-class member, so it can only be set once the instance exists.
    CourseTeacherViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
    return instance;
  }

  public static CourseTeacherViewModelFactory create(Provider<Launcher> launcher) {
    return new CourseTeacherViewModelFactory(launcher);
  }

  public static CourseTeacherViewModel newInstance() {
    return new CourseTeacherViewModel();
  }
}
