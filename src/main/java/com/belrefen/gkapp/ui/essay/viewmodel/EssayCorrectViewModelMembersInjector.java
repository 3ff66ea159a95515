/*
 * Sets the launcher on an existing EssayCorrectViewModel through BaseViewModelMembersInjector, the
 * same step EssayCorrectViewModelFactory.get() performs after calling the no-argument constructor.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EssayCorrectViewModelMembersInjector implements MembersInjector<EssayCorrectViewModel> {
  private final Provider<Launcher> launcherProvider;

  public EssayCorrectViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<EssayCorrectViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new EssayCorrectViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(EssayCorrectViewModel instance) {
    // The launcher is fetched from the provider on each call rather than cached in this class.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
