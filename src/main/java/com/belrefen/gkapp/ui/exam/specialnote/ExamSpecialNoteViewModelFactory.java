/*
 * Builds ExamSpecialNoteViewModel instances: get() calls the no-argument constructor through
 * newViewModel, then sets the launcher member through BaseViewModelMembersInjector. The launcher
 * is fetched from its provider on each get(), so every call yields a new view model.
 */
package com.belrefen.gkapp.ui.exam.specialnote;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamSpecialNoteViewModelFactory implements Factory<ExamSpecialNoteViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ExamSpecialNoteViewModelFactory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public ExamSpecialNoteViewModel get() {
    // Constructor injection comes first and member injection after, because the launcher can only
    // be set on an instance that exists.
    ExamSpecialNoteViewModel instance = newViewModel();
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static ExamSpecialNoteViewModelFactory create(Provider<Launcher> launcherProvider) {
    return new ExamSpecialNoteViewModelFactory(launcherProvider);
  }

  /**
   * Static, so callers can construct the view model without a factory or provider; the launcher is
   * not set on this path.
   */
  public static ExamSpecialNoteViewModel newViewModel() {
    return new ExamSpecialNoteViewModel();
  }
}
