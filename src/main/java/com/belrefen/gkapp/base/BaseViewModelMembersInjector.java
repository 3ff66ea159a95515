/*
 * Sets the Launcher on a BaseViewModel. injectMembers fetches a launcher from the stored provider
 * on each call. The static injectLauncher is the single place that writes the field, and every
 * view model factory and injector in this document calls it.
 */
package com.belrefen.gkapp.base;

import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseViewModelMembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Launcher> launcherProvider;

  public BaseViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<Launcher> launcherProvider) {
    return new BaseViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // The launcher comes from the provider at injection time, so its scope governs whether view
    // models share one launcher.
    injectLauncher(instance, launcherProvider.get());
  }

  @InjectedFieldSignature("com.belrefen.gkapp.base.BaseViewModel.launcher")
  public static void injectLauncher(BaseViewModel instance, Launcher launcher) {
    // The field is written directly and is not checked for null.
    instance.launcher = launcher;
  }
}
