/*
 * Sets the Launcher on an ExchangeCenterViewModel that already exists by delegating to
 * BaseViewModelMembersInjector. It is the same step the package's factory performs right after
 * construction.
 */
package com.belrefen.gkapp.ui.mine.score.exchange;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCenterViewModel_MembersInjector implements MembersInjector<ExchangeCenterViewModel> {
  private final Provider<Launcher> launcherProvider;

  public ExchangeCenterViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<ExchangeCenterViewModel> create(Provider<Launcher> launcherProvider) {
    return new ExchangeCenterViewModel_MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(ExchangeCenterViewModel instance) {
    // The provider is queried on each call, so injecting the same instance twice reassigns the
    // launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
