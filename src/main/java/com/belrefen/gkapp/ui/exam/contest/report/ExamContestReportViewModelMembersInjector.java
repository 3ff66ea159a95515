/*
 * Sets the launcher on a contest report view model that already exists, filling only the base
 * class member and not touching the constructor dependency.
 */
package com.belrefen.gkapp.ui.exam.contest.report;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamContestReportViewModelMembersInjector implements MembersInjector<ExamContestReportViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ExamContestReportViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<ExamContestReportViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new ExamContestReportViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(ExamContestReportViewModel instance) {
    // The provider is asked again on each call, so whether instances share one launcher depends on
    // how that provider is scoped.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
