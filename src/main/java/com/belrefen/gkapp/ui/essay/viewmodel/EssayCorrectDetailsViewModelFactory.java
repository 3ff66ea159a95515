/*
 * Creates EssayCorrectDetailsViewModel instances for Dagger: get() fetches an
 * AnswerSubjectViewModel and an EssayRepository, hands both to the constructor via newInstance,
 * and afterwards sets the launcher through BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.api.EssayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EssayCorrectDetailsViewModelFactory implements Factory<EssayCorrectDetailsViewModel> {
  private final Provider<AnswerSubjectViewModel> answerSubjectViewModelProvider;

  private final Provider<EssayRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public EssayCorrectDetailsViewModelFactory(Provider<AnswerSubjectViewModel> answerSubjectViewModelProvider, Provider<EssayRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.answerSubjectViewModelProvider = answerSubjectViewModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static EssayCorrectDetailsViewModelFactory create(Provider<AnswerSubjectViewModel> answerSubjectViewModelProvider, Provider<EssayRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new EssayCorrectDetailsViewModelFactory(answerSubjectViewModelProvider, repositoryProvider, launcherProvider);
  }

  /**
   * Skips launcher injection; callers that use it directly and need a launcher can add it with
   * EssayCorrectDetailsViewModelMembersInjector.
   */
  public static EssayCorrectDetailsViewModel newInstance(AnswerSubjectViewModel answerSubjectViewModel, EssayRepository repository) {
    return new EssayCorrectDetailsViewModel(answerSubjectViewModel, repository);
  }

  @Override
  public EssayCorrectDetailsViewModel get() {
    // Arguments resolve left to right, answer-subject first and repository second; each get()
    // calls the constructor anew, so two calls give two distinct view models even if the providers
    // return shared dependencies.
    EssayCorrectDetailsViewModel instance = newInstance(answerSubjectViewModelProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
