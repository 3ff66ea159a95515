/*
 * Builds CourseDetailsViewModel instances for Dagger. get() takes a CourseMemberBuyViewModel and a
 * CourseRepository from their providers and passes them to the constructor through newInstance. It
 * then sets the Launcher through the shared base view model injector. The member-purchase view
 * model therefore arrives as an ordinary constructor dependency, not through a ViewModelProvider.
 */
package com.belrefen.gkapp.ui.course.details;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.course.details.member.CourseMemberBuyViewModel;
import com.belrefen.repository.network.course.api.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseDetailsViewModelFactory implements Factory<CourseDetailsViewModel> {

  // Supplies the CourseMemberBuyViewModel handed to each new CourseDetailsViewModel; whether calls
  // share one instance depends on its binding.
  private final Provider<CourseMemberBuyViewModel> memberBuyViewModelProvider;

  private final Provider<CourseRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public CourseDetailsViewModelFactory(
      Provider<CourseMemberBuyViewModel> memberBuyViewModelProvider,
      Provider<CourseRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.memberBuyViewModelProvider = memberBuyViewModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static CourseDetailsViewModelFactory create(
      Provider<CourseMemberBuyViewModel> memberBuyViewModelProvider,
      Provider<CourseRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new CourseDetailsViewModelFactory(memberBuyViewModelProvider, repositoryProvider, launcherProvider);
  }

  // Takes only the constructor dependencies, so a caller using this directly must inject the
  // Launcher itself, as get() does.
  public static CourseDetailsViewModel newInstance(
      CourseMemberBuyViewModel memberBuyViewModel, CourseRepository repository) {
    return new CourseDetailsViewModel(memberBuyViewModel, repository);
  }

  @Override
  public CourseDetailsViewModel get() {
    // Both providers are asked again on every get(), so each CourseDetailsViewModel may receive
    // its own member-purchase view model.
    CourseDetailsViewModel instance = newInstance(memberBuyViewModelProvider.get(), repositoryProvider.get());
    // The Launcher is assigned after the constructor returns, so the constructor cannot use it.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
