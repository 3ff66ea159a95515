/*
 * Builds AnswerSubjectViewModel instances for Dagger: get() pulls a picture-selection and a
 * text-selection view model from their providers, passes them to the constructor through
 * newInstance, and only then hands the launcher to BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerSubjectViewModelFactory implements Factory<AnswerSubjectViewModel> {
  private final Provider<PictureSelectViewModel> pictureSelectViewModelProvider;

  private final Provider<TextSelectViewModel> textSelectViewModelProvider;

  private final Provider<Launcher> launcherProvider;

  public AnswerSubjectViewModelFactory(Provider<PictureSelectViewModel> pictureSelectViewModelProvider, Provider<TextSelectViewModel> textSelectViewModelProvider, Provider<Launcher> launcherProvider) {
    this.pictureSelectViewModelProvider = pictureSelectViewModelProvider;
    this.textSelectViewModelProvider = textSelectViewModelProvider;
    this.launcherProvider = launcherProvider;
  }

  public static AnswerSubjectViewModelFactory create(Provider<PictureSelectViewModel> pictureSelectViewModelProvider, Provider<TextSelectViewModel> textSelectViewModelProvider, Provider<Launcher> launcherProvider) {
    return new AnswerSubjectViewModelFactory(pictureSelectViewModelProvider, textSelectViewModelProvider, launcherProvider);
  }

  /**
   * Constructs without the launcher step, so a view model made only through this method gets no
   * launcher from this class.
   */
  public static AnswerSubjectViewModel newInstance(PictureSelectViewModel pictureSelectViewModel, TextSelectViewModel textSelectViewModel) {
    return new AnswerSubjectViewModel(pictureSelectViewModel, textSelectViewModel);
  }

  @Override
  public AnswerSubjectViewModel get() {
    // Java evaluates the arguments left to right, so the picture provider is asked before the text
    // provider; the launcher is fetched only after construction, so the constructor cannot rely on
    // a launcher set by this factory.
    AnswerSubjectViewModel instance = newInstance(pictureSelectViewModelProvider.get(), textSelectViewModelProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
