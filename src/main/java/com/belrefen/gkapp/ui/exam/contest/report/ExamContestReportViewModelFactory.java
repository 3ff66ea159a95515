/*
 * Builds contest report view models in two steps. The constructor receives the repository, and the
 * launcher is then set on the finished object through the base view model injector. Both providers
 * are asked again on every get, so each call returns a new view model.
 */
package com.belrefen.gkapp.ui.exam.contest.report;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.client.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamContestReportViewModelFactory implements Factory<ExamContestReportViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public ExamContestReportViewModelFactory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static ExamContestReportViewModelFactory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new ExamContestReportViewModelFactory(apiRepositoryProvider, launcherProvider);
  }

  public static ExamContestReportViewModel newInstance(ApiRepository apiRepository) {
    return new ExamContestReportViewModel(apiRepository);
  }

  @Override
  public ExamContestReportViewModel get() {
    // The constructor dependency comes first because the launcher belongs to the base class and
    // can only be set once the instance exists.
    ExamContestReportViewModel instance = newInstance(apiRepositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
