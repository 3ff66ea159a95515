/*
 * Sets the two members of an existing StudyPaperItemViewModel: the Launcher through
 * BaseViewModelMembersInjector, then the NoteDialogViewModel through
 * TestAnalyticsItemViewModelMembersInjector. Both providers are called on every injectMembers.
 * This is the same member sequence StudyPaperItemViewModel_Factory.get runs after construction,
 * without building a view model.
 */
package com.belrefen.gkapp.ui.home.study;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.test.analytics.NoteDialogViewModel;
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModelMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyPaperItemViewModel_MembersInjector implements MembersInjector<StudyPaperItemViewModel> {
  private final Provider<Launcher> launcherProvider;

  private final Provider<NoteDialogViewModel> noteDialogViewModelProvider;

  public StudyPaperItemViewModel_MembersInjector(Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    this.launcherProvider = launcherProvider;
    this.noteDialogViewModelProvider = noteDialogViewModelProvider;
  }

  public static MembersInjector<StudyPaperItemViewModel> create(
      Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    return new StudyPaperItemViewModel_MembersInjector(launcherProvider, noteDialogViewModelProvider);
  }

  @Override
  public void injectMembers(StudyPaperItemViewModel instance) {
    // Keeps the same order as the factory, launcher first and note dialog view model second, so
    // both paths leave the instance in the same state.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    TestAnalyticsItemViewModelMembersInjector.injectNoteDialogVm(instance, noteDialogViewModelProvider.get());
  }
}
