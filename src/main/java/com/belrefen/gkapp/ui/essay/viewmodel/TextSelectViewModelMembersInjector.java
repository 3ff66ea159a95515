/*
 * Sets the launcher on an existing TextSelectViewModel through BaseViewModelMembersInjector, the
 * same step TextSelectViewModelFactory.get() takes after calling the constructor.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextSelectViewModelMembersInjector implements MembersInjector<TextSelectViewModel> {
  private final Provider<Launcher> launcherProvider;

  public TextSelectViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<TextSelectViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new TextSelectViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(TextSelectViewModel instance) {
    // The launcher comes from a new provider call each time, and no other member of the view model
    // is changed.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
