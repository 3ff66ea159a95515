/*
 * Sets the Launcher on an existing LoginByPwdViewModel, repeating the step
 * LoginByPwdViewModelFactory.get performs after construction.
 */
package com.belrefen.gkapp.ui.login;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByPwdViewModelMembersInjector implements MembersInjector<LoginByPwdViewModel> {
  private final Provider<Launcher> launcherProvider;

  public LoginByPwdViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<LoginByPwdViewModel> create(Provider<Launcher> launcherProvider) {
    return new LoginByPwdViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(LoginByPwdViewModel instance) {
    // Fetches a Launcher from the provider on every call.
    BaseViewModelMembersInjector.injectLauncher(instance, this.launcherProvider.get());
  }
}
