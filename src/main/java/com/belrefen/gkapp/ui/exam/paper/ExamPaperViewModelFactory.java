/*
 * Builds exam paper view models. The paper dialog helper and the repository go to the constructor,
 * and then the launcher is set on the new object through the base view model injector. All three
 * providers are asked on each get, so every call produces a fresh view model.
 */
package com.belrefen.gkapp.ui.exam.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.client.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamPaperViewModelFactory implements Factory<ExamPaperViewModel> {
  private final Provider<PaperDialogs> paperDialogsProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public ExamPaperViewModelFactory(Provider<PaperDialogs> paperDialogsProvider,
      Provider<ApiRepository> apiRepositoryProvider, Provider<Launcher> launcherProvider) {
    this.paperDialogsProvider = paperDialogsProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static ExamPaperViewModelFactory create(Provider<PaperDialogs> paperDialogsProvider,
      Provider<ApiRepository> apiRepositoryProvider, Provider<Launcher> launcherProvider) {
    return new ExamPaperViewModelFactory(paperDialogsProvider, apiRepositoryProvider, launcherProvider);
  }

  public static ExamPaperViewModel newInstance(PaperDialogs paperDialogs,
      ApiRepository apiRepository) {
    return new ExamPaperViewModel(paperDialogs, apiRepository);
  }

  @Override
  public ExamPaperViewModel get() {
    // Argument order follows the constructor, dialogs before repository. The launcher is applied
    // separately because it is a base class member.
    ExamPaperViewModel instance = newInstance(paperDialogsProvider.get(), apiRepositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
