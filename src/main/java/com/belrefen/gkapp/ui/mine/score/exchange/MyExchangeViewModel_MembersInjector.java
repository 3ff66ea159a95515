/*
 * Assigns the Launcher on an existing MyExchangeViewModel, delegating to
 * BaseViewModelMembersInjector. It matches the step MyExchangeViewModel_Factory.get() performs
 * after construction.
 */
package com.belrefen.gkapp.ui.mine.score.exchange;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyExchangeViewModel_MembersInjector implements MembersInjector<MyExchangeViewModel> {
  private final Provider<Launcher> launcherProvider;

  public MyExchangeViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<MyExchangeViewModel> create(Provider<Launcher> launcherProvider) {
    return new MyExchangeViewModel_MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(MyExchangeViewModel instance) {
    // Each call queries the provider again, so calling it twice reassigns the launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
