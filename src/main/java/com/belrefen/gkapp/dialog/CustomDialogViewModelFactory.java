/*
 * Supplies CustomDialogViewModel instances. get constructs one with no arguments and then sets its
 * launcher through the shared base setter. Callers of get never receive one of these view models
 * before its launcher is set.
 */
package com.belrefen.gkapp.dialog;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomDialogViewModelFactory implements Factory<CustomDialogViewModel> {
  private final Provider<Launcher> launcherProvider;

  public CustomDialogViewModelFactory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public CustomDialogViewModel get() {
    CustomDialogViewModel instance = newInstance();
    // The constructor takes no launcher, so it is set here instead. Without this line the launcher
    // would stay as constructed.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static CustomDialogViewModelFactory create(Provider<Launcher> launcherProvider) {
    return new CustomDialogViewModelFactory(launcherProvider);
  }

  /**
   * This constructs only, so the caller is responsible for setting the launcher.
   */
  public static CustomDialogViewModel newInstance() {
    return new CustomDialogViewModel();
  }
}
