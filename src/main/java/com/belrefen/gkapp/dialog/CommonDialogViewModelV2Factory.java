/*
 * Supplies CommonDialogViewModelV2 instances. Its wiring matches the other dialog view models: get
 * constructs with no arguments and then sets the launcher through the shared base setter. The
 * instance returned by get already has its launcher.
 */
package com.belrefen.gkapp.dialog;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CommonDialogViewModelV2Factory implements Factory<CommonDialogViewModelV2> {
  private final Provider<Launcher> launcherProvider;

  public CommonDialogViewModelV2Factory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public CommonDialogViewModelV2 get() {
    CommonDialogViewModelV2 instance = newInstance();
    // This must come after construction, since the no-argument constructor cannot receive the
    // launcher. Skipping it leaves the launcher as constructed.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static CommonDialogViewModelV2Factory create(Provider<Launcher> launcherProvider) {
    return new CommonDialogViewModelV2Factory(launcherProvider);
  }

  /**
   * This gives an instance without injection, so its launcher still has to be set afterwards.
   */
  public static CommonDialogViewModelV2 newInstance() {
    return new CommonDialogViewModelV2();
  }
}
