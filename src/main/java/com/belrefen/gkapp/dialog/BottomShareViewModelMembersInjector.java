/*
 * Sets the launcher on a BottomShareViewModel that already exists. No field of its own is
 * injected, so the work goes to the base view model's launcher setter with a freshly fetched
 * launcher.
 */
package com.belrefen.gkapp.dialog;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BottomShareViewModelMembersInjector implements MembersInjector<BottomShareViewModel> {
  private final Provider<Launcher> launcherProvider;

  public BottomShareViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<BottomShareViewModel> create(Provider<Launcher> launcherProvider) {
    return new BottomShareViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(BottomShareViewModel instance) {
    // Each call asks the provider again, so repeated injection can replace an earlier launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
