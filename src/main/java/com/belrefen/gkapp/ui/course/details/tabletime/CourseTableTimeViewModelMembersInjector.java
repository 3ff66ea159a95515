/*
 * Fills the launcher member of a table-time view model that already exists, using the same base
 * injector call as the factory. Both paths therefore set the launcher the same way.
 */
package com.belrefen.gkapp.ui.course.details.tabletime;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseTableTimeViewModelMembersInjector implements MembersInjector<CourseTableTimeViewModel> {
  private final Provider<Launcher> launcher;

  public CourseTableTimeViewModelMembersInjector(Provider<Launcher> launcher) {
    this.launcher = launcher;
  }

  public static MembersInjector<CourseTableTimeViewModel> create(Provider<Launcher> launcher) {
    return new CourseTableTimeViewModelMembersInjector(launcher);
  }

  @Override
  public void injectMembers(CourseTableTimeViewModel instance) {
    // Asks the provider for a launcher on every call; whether that is a shared instance depends on
    // the provider's scope.
    BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
  }
}
