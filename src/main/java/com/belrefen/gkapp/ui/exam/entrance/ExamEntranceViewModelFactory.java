/*
 * Builds entrance view models. The constructor receives the paper dialog helper and the
 * repository, and only then is the launcher set on the finished object through the base view model
 * injector. Every get asks all three providers again, so each call returns a new view model
 * holding whatever those providers supply.
 */
package com.belrefen.gkapp.ui.exam.entrance;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.exam.paper.PaperDialogs;
import com.belrefen.repository.network.client.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamEntranceViewModelFactory implements Factory<ExamEntranceViewModel> {
  private final Provider<PaperDialogs> paperDialogsProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public ExamEntranceViewModelFactory(Provider<PaperDialogs> paperDialogsProvider,
      Provider<ApiRepository> apiRepositoryProvider, Provider<Launcher> launcherProvider) {
    this.paperDialogsProvider = paperDialogsProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static ExamEntranceViewModelFactory create(Provider<PaperDialogs> paperDialogsProvider,
      Provider<ApiRepository> apiRepositoryProvider, Provider<Launcher> launcherProvider) {
    return new ExamEntranceViewModelFactory(paperDialogsProvider, apiRepositoryProvider, launcherProvider);
  }

  public static ExamEntranceViewModel newInstance(PaperDialogs paperDialogs,
      ApiRepository apiRepository) {
    return new ExamEntranceViewModel(paperDialogs, apiRepository);
  }

  @Override
  public ExamEntranceViewModel get() {
    // Arguments follow the constructor order, dialogs first and then the repository. The launcher
    // is left out here because it is a base class member that is set afterwards.
    ExamEntranceViewModel instance = newInstance(paperDialogsProvider.get(), apiRepositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
