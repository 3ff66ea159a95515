/*
 * Runs on an existing CollectPaperItemViewModel the same two member steps that the factory applies
 * after construction: first the Launcher, then the NoteDialogViewModel. Each value is taken from
 * its provider at injection time.
 */
package com.belrefen.gkapp.ui.home.collect.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.test.analytics.NoteDialogViewModel;
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModelMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectPaperItemViewModel_MembersInjector implements MembersInjector<CollectPaperItemViewModel> {
  private final Provider<Launcher> launcherProvider;

  private final Provider<NoteDialogViewModel> noteDialogViewModelProvider;

  public CollectPaperItemViewModel_MembersInjector(Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    this.launcherProvider = launcherProvider;
    this.noteDialogViewModelProvider = noteDialogViewModelProvider;
  }

  public static MembersInjector<CollectPaperItemViewModel> create(
      Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    return new CollectPaperItemViewModel_MembersInjector(launcherProvider, noteDialogViewModelProvider);
  }

  @Override
  public void injectMembers(CollectPaperItemViewModel instance) {
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    // The provider is asked again on each injectMembers call, so injecting the same view model
    // twice requests two note dialog view models.
    TestAnalyticsItemViewModelMembersInjector.injectNoteDialogVm(instance, noteDialogViewModelProvider.get());
  }
}
