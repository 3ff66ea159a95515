/*
 * Sets the launcher on an exam paper view model that already exists, touching only the member
 * declared in the base class.
 */
package com.belrefen.gkapp.ui.exam.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamPaperViewModelMembersInjector implements MembersInjector<ExamPaperViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ExamPaperViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<ExamPaperViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new ExamPaperViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(ExamPaperViewModel instance) {
    // Each call asks the provider again, so sharing a launcher between instances depends on the
    // provider's scope.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
