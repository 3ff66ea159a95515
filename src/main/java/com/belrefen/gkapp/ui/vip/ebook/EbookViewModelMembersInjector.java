/*
 * Injects only the Launcher into an existing EbookViewModel, because the repository goes in
 * through the constructor in EbookViewModelFactory.
 */
package com.belrefen.gkapp.ui.vip.ebook;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EbookViewModelMembersInjector implements MembersInjector<EbookViewModel> {
  private final Provider<Launcher> launcherProvider;

  public EbookViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<EbookViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new EbookViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(EbookViewModel instance) {
    // The provider is queried on every call, so nothing is cached in this injector.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
