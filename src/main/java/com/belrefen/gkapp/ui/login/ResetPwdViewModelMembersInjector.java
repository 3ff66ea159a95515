/*
 * Sets the Launcher on an existing ResetPwdViewModel, the step ResetPwdViewModelFactory.get takes
 * after construction.
 */
package com.belrefen.gkapp.ui.login;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdViewModelMembersInjector implements MembersInjector<ResetPwdViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ResetPwdViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<ResetPwdViewModel> create(Provider<Launcher> launcherProvider) {
    return new ResetPwdViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(ResetPwdViewModel instance) {
    // Requests a Launcher from the provider on every call.
    BaseViewModelMembersInjector.injectLauncher(instance, this.launcherProvider.get());
  }
}
