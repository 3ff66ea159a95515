/*
 * Builds table-time view models for Dagger. get() takes a CourseRepository from its provider and
 * passes it to the constructor. It then sets the launcher through the shared base-view-model
 * injector before returning the instance.
 */
package com.belrefen.gkapp.ui.course.details.tabletime;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.course.api.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseTableTimeViewModelFactory implements Factory<CourseTableTimeViewModel> {
  private final Provider<CourseRepository> repository;

  private final Provider<Launcher> launcher;

  public CourseTableTimeViewModelFactory(Provider<CourseRepository> repository,
      Provider<Launcher> launcher) {
    this.repository = repository;
    this.launcher = launcher;
  }

  @Override
  public CourseTableTimeViewModel get() {
    // The launcher is set after construction because it is injected as a base-class member, not
    // passed as a constructor argument.
    CourseTableTimeViewModel instance = newInstance(repository.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
    return instance;
  }

  public static CourseTableTimeViewModelFactory create(Provider<CourseRepository> repository,
      Provider<Launcher> launcher) {
    return new CourseTableTimeViewModelFactory(repository, launcher);
  }

  /**
   * Each call creates a new view model; nothing is cached here.
   */
  public static CourseTableTimeViewModel newInstance(CourseRepository repository) {
    return new CourseTableTimeViewModel(repository);
  }
}
