/*
 * Fills the injected members of LoginActivity from three providers. injectMembers asks each
 * provider once per call, passes the login view model to the BaseActivity injector's injectVm, and
 * writes the privacy and WeChat view models directly into LoginActivity's fields. The static
 * inject methods let each field be set on its own.
 */
package com.belrefen.gkapp.ui.login;

import com.belrefen.gkapp.base.BaseActivityMembersInjector;
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<PrivacyViewModel> privacyViewModelProvider;

  private final Provider<LoginByWeChatViewModel> weChatViewModelProvider;

  /**
   * Providers are only stored; no value is resolved until injectMembers runs.
   */
  public LoginActivityMembersInjector(Provider<LoginViewModel> loginViewModelProvider, Provider<PrivacyViewModel> privacyViewModelProvider, Provider<LoginByWeChatViewModel> weChatViewModelProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
    this.privacyViewModelProvider = privacyViewModelProvider;
    this.weChatViewModelProvider = weChatViewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginViewModel> loginViewModelProvider, Provider<PrivacyViewModel> privacyViewModelProvider, Provider<LoginByWeChatViewModel> weChatViewModelProvider) {
    return new LoginActivityMembersInjector(loginViewModelProvider, privacyViewModelProvider, weChatViewModelProvider);
  }

  /**
   * The annotation records the exact field this method assigns.
   */
  @InjectedFieldSignature("com.belrefen.gkapp.ui.login.LoginActivity.privacyViewModel")
  public static void injectPrivacyViewModel(LoginActivity instance, PrivacyViewModel privacyViewModel) {
    instance.privacyViewModel = privacyViewModel;
  }

  @InjectedFieldSignature("com.belrefen.gkapp.ui.login.LoginActivity.weChatViewModel")
  public static void injectWeChatViewModel(LoginActivity instance, LoginByWeChatViewModel weChatViewModel) {
    instance.weChatViewModel = weChatViewModel;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The screen's main view model is set through the base class injector rather than a field
    // declared on LoginActivity; the two remaining fields follow in order.
    BaseActivityMembersInjector.injectVm(instance, this.loginViewModelProvider.get());
    injectPrivacyViewModel(instance, this.privacyViewModelProvider.get());
    injectWeChatViewModel(instance, this.weChatViewModelProvider.get());
  }
}
