/*
 * Sets the launcher on a MultipleOptionsViewModel that already exists. No field of its own is
 * injected, so each call fetches a launcher and passes it to the base view model's setter.
 */
package com.belrefen.gkapp.dialog;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MultipleOptionsViewModelMembersInjector implements MembersInjector<MultipleOptionsViewModel> {
  private final Provider<Launcher> launcherProvider;

  public MultipleOptionsViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<MultipleOptionsViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new MultipleOptionsViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(MultipleOptionsViewModel instance) {
    // Each call fetches anew, so repeated injection overwrites the launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
