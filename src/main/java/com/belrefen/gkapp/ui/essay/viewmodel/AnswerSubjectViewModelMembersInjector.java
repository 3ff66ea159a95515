/*
 * Sets the launcher on an AnswerSubjectViewModel that already exists, by the same
 * BaseViewModelMembersInjector step that AnswerSubjectViewModelFactory.get() runs after
 * construction.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerSubjectViewModelMembersInjector implements MembersInjector<AnswerSubjectViewModel> {
  private final Provider<Launcher> launcherProvider;

  public AnswerSubjectViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<AnswerSubjectViewModel> create(Provider<Launcher> launcherProvider) {
    return new AnswerSubjectViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(AnswerSubjectViewModel instance) {
    // The provider is asked once per call, so injecting the same instance twice fetches the
    // launcher twice.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
