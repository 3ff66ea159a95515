/*
 * Applies member injection to an existing TestAnalyticsItemViewModel in a fixed order. It sets the
 * Launcher through BaseViewModelMembersInjector, then sets the noteDialogVm field through the
 * static injectNoteDialogVm. TestAnalyticsItemViewModelFactory.get() also calls injectNoteDialogVm
 * directly.
 */
package com.belrefen.gkapp.ui.test.analytics;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

public final class TestAnalyticsItemViewModelMembersInjector implements dagger.MembersInjector<TestAnalyticsItemViewModel> {
  private final Provider<Launcher> launcherProvider;

  private final Provider<NoteDialogViewModel> noteDialogViewModelProvider;

  public TestAnalyticsItemViewModelMembersInjector(Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    this.launcherProvider = launcherProvider;
    this.noteDialogViewModelProvider = noteDialogViewModelProvider;
  }

  public static dagger.MembersInjector<TestAnalyticsItemViewModel> create(
      Provider<Launcher> launcherProvider,
      Provider<NoteDialogViewModel> noteDialogViewModelProvider) {
    return new TestAnalyticsItemViewModelMembersInjector(launcherProvider, noteDialogViewModelProvider);
  }

  @Override
  public void injectMembers(TestAnalyticsItemViewModel instance) {
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    // Each injection asks the provider for a NoteDialogViewModel again rather than reusing one
    // held by this injector.
    injectNoteDialogVm(instance, noteDialogViewModelProvider.get());
  }

  /**
   * Writes the field directly, so noteDialogVm must remain non-private and visible from this
   * package. The annotation records the field's full name for the injection framework.
   */
  @dagger.internal.InjectedFieldSignature("com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel.noteDialogVm")
  public static void injectNoteDialogVm(TestAnalyticsItemViewModel instance,
      NoteDialogViewModel noteDialogVm) {
    instance.noteDialogVm = noteDialogVm;
  }
}
