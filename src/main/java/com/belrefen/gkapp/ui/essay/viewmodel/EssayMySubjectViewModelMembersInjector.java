/*
 * Sets the launcher on an already built EssayMySubjectViewModel via BaseViewModelMembersInjector,
 * repeating only the final step of EssayMySubjectViewModelFactory.get(); the context, repository
 * and uploader are not touched.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EssayMySubjectViewModelMembersInjector implements MembersInjector<EssayMySubjectViewModel> {
  private final Provider<Launcher> launcherProvider;

  public EssayMySubjectViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<EssayMySubjectViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new EssayMySubjectViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(EssayMySubjectViewModel instance) {
    // The provider is queried on each call instead of once at construction.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
