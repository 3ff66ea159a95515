/*
 * Sets the Launcher on an ExamInfoViewModel that already exists, using the same
 * BaseViewModelMembersInjector step that the factory applies right after construction.
 */
package com.belrefen.gkapp.ui.mine.examinfo;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamInfoViewModelMembersInjector implements MembersInjector<ExamInfoViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ExamInfoViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<ExamInfoViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new ExamInfoViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(ExamInfoViewModel instance) {
     // Asks the provider for a launcher on every call, so injecting twice may set two different
     // instances, depending on how the provider is scoped.
     BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
