/*
 * Sets the Launcher on an EbookListViewModel that is already constructed, using the same static
 * helper that EbookListViewModelFactory calls after construction.
 */
package com.belrefen.gkapp.ui.vip.ebook;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EbookListViewModelMembersInjector implements MembersInjector<EbookListViewModel> {
  private final Provider<Launcher> launcherProvider;

  public EbookListViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<EbookListViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new EbookListViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(EbookListViewModel instance) {
    // Reads the provider again on each injection rather than keeping a launcher in this object.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
