/*
 * Sets the Launcher on an existing LoginViewModel, matching the step LoginViewModelFactory.get
 * performs.
 */
package com.belrefen.gkapp.ui.login;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModelMembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<Launcher> launcherProvider;

  public LoginViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<LoginViewModel> create(Provider<Launcher> launcherProvider) {
    return new LoginViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Reads a Launcher from the provider on each call.
    BaseViewModelMembersInjector.injectLauncher(instance, this.launcherProvider.get());
  }
}
