/*
 * Sets the launcher on a CommonDialogViewModelV2 that already exists. No field of its own is
 * injected, so each call fetches a launcher and delegates to the base view model's setter.
 */
package com.belrefen.gkapp.dialog;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CommonDialogViewModelV2MembersInjector implements MembersInjector<CommonDialogViewModelV2> {
  private final Provider<Launcher> launcherProvider;

  public CommonDialogViewModelV2MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<CommonDialogViewModelV2> create(
      Provider<Launcher> launcherProvider) {
    return new CommonDialogViewModelV2MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(CommonDialogViewModelV2 instance) {
    // A repeated call overwrites the earlier launcher with a newly fetched one.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
