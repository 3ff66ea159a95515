/*
 * Produces course-home view models for Dagger. get() fetches a CourseRepository from its provider
 * and builds the view model with it. It then fills the launcher through the base injector before
 * returning.
 */
package com.belrefen.gkapp.ui.course.home;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.course.api.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCourseViewModelFactory implements Factory<MyCourseViewModel> {
  private final Provider<CourseRepository> repository;

  private final Provider<Launcher> launcher;

  public MyCourseViewModelFactory(Provider<CourseRepository> repository,
      Provider<Launcher> launcher) {
    this.repository = repository;
    this.launcher = launcher;
  }

  @Override
  public MyCourseViewModel get() {
    // The repository is supplied at construction and the launcher afterwards, because the launcher
    // is a member field of the base class.
    MyCourseViewModel instance = newInstance(repository.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
    return instance;
  }

  public static MyCourseViewModelFactory create(Provider<CourseRepository> repository,
      Provider<Launcher> launcher) {
    return new MyCourseViewModelFactory(repository, launcher);
  }

  public static MyCourseViewModel newInstance(CourseRepository repository) {
    return new MyCourseViewModel(repository);
  }
}
