/*
 * Sets the launcher on an exam paper item view model that already exists, filling only the member
 * declared in the base class.
 */
package com.belrefen.gkapp.ui.exam.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamPaperItemViewModelMembersInjector implements MembersInjector<ExamPaperItemViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ExamPaperItemViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<ExamPaperItemViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new ExamPaperItemViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(ExamPaperItemViewModel instance) {
    // Each call asks the provider again, so instances share a launcher only if that provider
    // returns the same one.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
