/*
 * Builds EbookListViewModel instances. The view model takes no constructor arguments, so get
 * constructs it through newInstance and then sets its only provided dependency, the Launcher.
 */
package com.belrefen.gkapp.ui.vip.ebook;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EbookListViewModelFactory implements Factory<EbookListViewModel> {
  private final Provider<Launcher> launcherProvider;

  public EbookListViewModelFactory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static EbookListViewModelFactory create(Provider<Launcher> launcherProvider) {
    return new EbookListViewModelFactory(launcherProvider);
  }

  public static EbookListViewModel newInstance() {
    return new EbookListViewModel();
  }

  @Override
  public EbookListViewModel get() {
    EbookListViewModel result = newInstance();
    // The launcher is set after construction, so the constructor cannot use it.
    BaseViewModelMembersInjector.injectLauncher(result, launcherProvider.get());
    return result;
  }
}
