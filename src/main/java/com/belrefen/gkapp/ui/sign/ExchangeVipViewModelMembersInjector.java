/*
 * Applies member injection to an ExchangeVipViewModel that already exists. It fetches a Launcher
 * from the stored provider and passes it to BaseViewModelMembersInjector.injectLauncher, the same
 * step that ExchangeVipViewModelFactory.get() runs after construction.
 */
package com.belrefen.gkapp.ui.sign;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

public final class ExchangeVipViewModelMembersInjector implements dagger.MembersInjector<ExchangeVipViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ExchangeVipViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static dagger.MembersInjector<ExchangeVipViewModel> create(Provider<Launcher> launcherProvider) {
    return new ExchangeVipViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(ExchangeVipViewModel instance) {
    // Each call asks the provider again rather than caching a Launcher in this object.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
