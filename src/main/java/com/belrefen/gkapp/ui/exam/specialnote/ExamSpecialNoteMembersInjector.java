/*
 * Sets the launcher member on an ExamSpecialNoteViewModel that already exists. Each injectMembers
 * call takes a value from launcherProvider and passes it to
 * BaseViewModelMembersInjector.injectLauncher.
 */
package com.belrefen.gkapp.ui.exam.specialnote;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamSpecialNoteMembersInjector implements MembersInjector<ExamSpecialNoteViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ExamSpecialNoteMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<ExamSpecialNoteViewModel> create(
      Provider<Launcher> launcherProvider) {
    // Static entry point that just wraps the provider; no value is fetched until injectMembers
    // runs.
    return new ExamSpecialNoteMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(ExamSpecialNoteViewModel instance) {
    // Whether each call gets a new Launcher or a shared one depends on how launcherProvider is
    // scoped.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
