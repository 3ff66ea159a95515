/*
 * Creates EssayMaterialViewModel instances for Dagger with the same dependency set as the
 * correct-details factory: an AnswerSubjectViewModel and an EssayRepository go into the
 * constructor, and the launcher is set afterwards through BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.api.EssayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EssayMaterialViewModelFactory implements Factory<EssayMaterialViewModel> {
  private final Provider<AnswerSubjectViewModel> answerSubjectViewModelProvider;

  private final Provider<EssayRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public EssayMaterialViewModelFactory(Provider<AnswerSubjectViewModel> answerSubjectViewModelProvider, Provider<EssayRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.answerSubjectViewModelProvider = answerSubjectViewModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static EssayMaterialViewModelFactory create(Provider<AnswerSubjectViewModel> answerSubjectViewModelProvider, Provider<EssayRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new EssayMaterialViewModelFactory(answerSubjectViewModelProvider, repositoryProvider, launcherProvider);
  }

  /**
   * Builds the view model with no launcher step, so from this class only get() yields an instance
   * with the launcher injected.
   */
  public static EssayMaterialViewModel newInstance(AnswerSubjectViewModel answerSubjectViewModel, EssayRepository repository) {
    return new EssayMaterialViewModel(answerSubjectViewModel, repository);
  }

  @Override
  public EssayMaterialViewModel get() {
    // The answer-subject provider is called before the repository provider, and both before the
    // launcher provider; if any of them throws, get() returns no instance at all.
    EssayMaterialViewModel instance = newInstance(answerSubjectViewModelProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
