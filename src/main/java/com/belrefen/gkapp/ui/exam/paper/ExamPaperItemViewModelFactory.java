/*
 * Builds exam paper item view models. The repository goes to the constructor, and the launcher is
 * set afterwards through the base view model injector. Both providers are asked on every get, so
 * each call returns a separate view model.
 */
package com.belrefen.gkapp.ui.exam.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.client.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamPaperItemViewModelFactory implements Factory<ExamPaperItemViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public ExamPaperItemViewModelFactory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static ExamPaperItemViewModelFactory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new ExamPaperItemViewModelFactory(apiRepositoryProvider, launcherProvider);
  }

  public static ExamPaperItemViewModel newInstance(ApiRepository apiRepository) {
    return new ExamPaperItemViewModel(apiRepository);
  }

  @Override
  public ExamPaperItemViewModel get() {
    // Construction must finish first, because the launcher is a base class member that can only be
    // assigned to an existing instance.
    ExamPaperItemViewModel instance = newInstance(apiRepositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
