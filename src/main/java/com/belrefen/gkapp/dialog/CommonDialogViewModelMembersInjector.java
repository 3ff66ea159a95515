/*
 * Sets the launcher on an existing CommonDialogViewModel. No field of its own is injected, so each
 * call fetches a launcher and passes it to the base view model's setter.
 */
package com.belrefen.gkapp.dialog;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CommonDialogViewModelMembersInjector implements MembersInjector<CommonDialogViewModel> {
  private final Provider<Launcher> launcherProvider;

  public CommonDialogViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<CommonDialogViewModel> create(Provider<Launcher> launcherProvider) {
    return new CommonDialogViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(CommonDialogViewModel instance) {
    // Calling this again replaces the launcher with whatever the provider returns now.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
