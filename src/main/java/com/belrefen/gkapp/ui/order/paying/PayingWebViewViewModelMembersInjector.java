/*
 * Sets the launcher field on a PayingWebViewViewModel that already exists. This is the same step
 * PayingWebViewViewModelFactory.get performs right after construction.
 */
package com.belrefen.gkapp.ui.order.paying;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayingWebViewViewModelMembersInjector implements MembersInjector<PayingWebViewViewModel> {
  private final Provider<Launcher> launcherProvider;

  public PayingWebViewViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<PayingWebViewViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new PayingWebViewViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(PayingWebViewViewModel instance) {
    // The provider is queried on every call, so each injection receives whatever the provider
    // returns at that moment.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
