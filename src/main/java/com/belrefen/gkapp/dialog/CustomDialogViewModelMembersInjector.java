/*
 * Sets the launcher on an existing CustomDialogViewModel. It injects no field of its own, so it
 * fetches a launcher per call and hands it to the base view model's setter.
 */
package com.belrefen.gkapp.dialog;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CustomDialogViewModelMembersInjector implements MembersInjector<CustomDialogViewModel> {
  private final Provider<Launcher> launcherProvider;

  public CustomDialogViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<CustomDialogViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new CustomDialogViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(CustomDialogViewModel instance) {
    // Injecting the same instance twice replaces the first launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
