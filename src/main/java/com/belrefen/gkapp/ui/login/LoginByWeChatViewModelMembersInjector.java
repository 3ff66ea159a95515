/*
 * Sets the Launcher on an already built LoginByWeChatViewModel, the same step
 * LoginByWeChatViewModelFactory.get takes after construction.
 */
package com.belrefen.gkapp.ui.login;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByWeChatViewModelMembersInjector implements MembersInjector<LoginByWeChatViewModel> {
  private final Provider<Launcher> launcherProvider;

  public LoginByWeChatViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<LoginByWeChatViewModel> create(Provider<Launcher> launcherProvider) {
    return new LoginByWeChatViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(LoginByWeChatViewModel instance) {
    // A Launcher is requested from the provider on each call.
    BaseViewModelMembersInjector.injectLauncher(instance, this.launcherProvider.get());
  }
}
