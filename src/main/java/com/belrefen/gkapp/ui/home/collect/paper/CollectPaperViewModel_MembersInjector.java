/*
 * Sets the Launcher on an existing CollectPaperViewModel, which is the one member step the factory
 * also runs after construction. Both repositories are left alone because they only go through the
 * constructor.
 */
package com.belrefen.gkapp.ui.home.collect.paper;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectPaperViewModel_MembersInjector implements MembersInjector<CollectPaperViewModel> {
  private final Provider<Launcher> launcherProvider;

  public CollectPaperViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<CollectPaperViewModel> create(Provider<Launcher> launcherProvider) {
    return new CollectPaperViewModel_MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(CollectPaperViewModel instance) {
    // The provider is asked again on every call.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
