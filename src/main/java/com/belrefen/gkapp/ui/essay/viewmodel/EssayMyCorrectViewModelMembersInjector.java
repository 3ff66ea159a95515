/*
 * Sets the launcher on an existing EssayMyCorrectViewModel through BaseViewModelMembersInjector;
 * it is the post-construction half of EssayMyCorrectViewModelFactory.get() and can be used on its
 * own.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EssayMyCorrectViewModelMembersInjector implements MembersInjector<EssayMyCorrectViewModel> {
  private final Provider<Launcher> launcherProvider;

  public EssayMyCorrectViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<EssayMyCorrectViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new EssayMyCorrectViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(EssayMyCorrectViewModel instance) {
    // launcherProvider.get() runs on every call, so no launcher is kept in this class between
    // injections.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
