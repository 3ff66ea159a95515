/*
 * Sets the launcher on an entrance view model that already exists, filling only the base class
 * member and leaving the constructor dependencies alone.
 */
package com.belrefen.gkapp.ui.exam.entrance;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamEntranceViewModelMembersInjector implements MembersInjector<ExamEntranceViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ExamEntranceViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<ExamEntranceViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new ExamEntranceViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(ExamEntranceViewModel instance) {
    // The launcher provider is asked on each call, so whether instances share one launcher depends
    // on that provider's scope.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
