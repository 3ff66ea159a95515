/*
 * Fills the injected members of LoginByPwdActivity from three providers. Each injectMembers call
 * fetches one value from every provider: the password login view model goes to the BaseActivity
 * injector's injectVm, while the privacy and WeChat view models are assigned straight to the
 * activity's own fields. The static inject methods allow setting either field separately.
 */
package com.belrefen.gkapp.ui.login;

import com.belrefen.gkapp.base.BaseActivityMembersInjector;
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginByPwdActivityMembersInjector implements MembersInjector<LoginByPwdActivity> {
  private final Provider<LoginByPwdViewModel> loginByPwdViewModelProvider;

  private final Provider<PrivacyViewModel> privacyViewModelProvider;

  private final Provider<LoginByWeChatViewModel> weChatViewModelProvider;

  /**
   * Stores the providers without calling them; resolution happens later in injectMembers.
   */
  public LoginByPwdActivityMembersInjector(Provider<LoginByPwdViewModel> loginByPwdViewModelProvider, Provider<PrivacyViewModel> privacyViewModelProvider, Provider<LoginByWeChatViewModel> weChatViewModelProvider) {
    this.loginByPwdViewModelProvider = loginByPwdViewModelProvider;
    this.privacyViewModelProvider = privacyViewModelProvider;
    this.weChatViewModelProvider = weChatViewModelProvider;
  }

  public static MembersInjector<LoginByPwdActivity> create(Provider<LoginByPwdViewModel> loginByPwdViewModelProvider, Provider<PrivacyViewModel> privacyViewModelProvider, Provider<LoginByWeChatViewModel> weChatViewModelProvider) {
    return new LoginByPwdActivityMembersInjector(loginByPwdViewModelProvider, privacyViewModelProvider, weChatViewModelProvider);
  }

  @InjectedFieldSignature("com.belrefen.gkapp.ui.login.LoginByPwdActivity.privacyViewModel")
  public static void injectPrivacyViewModel(LoginByPwdActivity instance, PrivacyViewModel privacyViewModel) {
    instance.privacyViewModel = privacyViewModel;
  }

  /**
   * The annotation names the LoginByPwdActivity field this method writes.
   */
  @InjectedFieldSignature("com.belrefen.gkapp.ui.login.LoginByPwdActivity.weChatViewModel")
  public static void injectWeChatViewModel(LoginByPwdActivity instance, LoginByWeChatViewModel weChatViewModel) {
    instance.weChatViewModel = weChatViewModel;
  }

  @Override
  public void injectMembers(LoginByPwdActivity instance) {
    // The main view model goes through the base class injector, not a field on LoginByPwdActivity;
    // privacy and WeChat view models are assigned afterwards.
    BaseActivityMembersInjector.injectVm(instance, this.loginByPwdViewModelProvider.get());
    injectPrivacyViewModel(instance, this.privacyViewModelProvider.get());
    injectWeChatViewModel(instance, this.weChatViewModelProvider.get());
  }
}
