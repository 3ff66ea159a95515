/*
 * Builds PointListViewModel instances: get() constructs one with the repository from
 * apiServiceProvider, then sets its launcher member through BaseViewModelMembersInjector. Both
 * providers are consulted on every get(), so each call returns a new view model.
 */
package com.belrefen.gkapp.ui.home;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.response.ExamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointListViewModelFactory implements Factory<PointListViewModel> {
  /**
   * Despite its name, this provider supplies the ExamRepository constructor argument.
   */
  private final Provider<ExamRepository> apiServiceProvider;

  private final Provider<Launcher> launcherProvider;

  public PointListViewModelFactory(Provider<ExamRepository> apiServiceProvider,
      Provider<Launcher> launcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public PointListViewModel get() {
    // The repository must be available before construction, while the launcher can only be set on
    // the built instance, which fixes the order of these two steps.
    PointListViewModel instance = newViewModel(apiServiceProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static PointListViewModelFactory create(Provider<ExamRepository> apiServiceProvider,
      Provider<Launcher> launcherProvider) {
    return new PointListViewModelFactory(apiServiceProvider, launcherProvider);
  }

  /**
   * Static construction path taking a ready repository; the launcher member stays unset.
   */
  public static PointListViewModel newViewModel(ExamRepository examRepository) {
    return new PointListViewModel(examRepository);
  }
}
