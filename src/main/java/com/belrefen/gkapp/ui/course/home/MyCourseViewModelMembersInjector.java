/*
 * Injects only the launcher into a MyCourseViewModel that already exists. It relies on the shared
 * base injector, just like the factory's get().
 */
package com.belrefen.gkapp.ui.course.home;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCourseViewModelMembersInjector implements MembersInjector<MyCourseViewModel> {
  private final Provider<Launcher> launcher;

  public MyCourseViewModelMembersInjector(Provider<Launcher> launcher) {
    this.launcher = launcher;
  }

  public static MembersInjector<MyCourseViewModel> create(Provider<Launcher> launcher) {
    return new MyCourseViewModelMembersInjector(launcher);
  }

  @Override
  public void injectMembers(MyCourseViewModel instance) {
    // The provider is asked for a launcher on every injection; sharing depends on its scope.
    BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
  }
}
