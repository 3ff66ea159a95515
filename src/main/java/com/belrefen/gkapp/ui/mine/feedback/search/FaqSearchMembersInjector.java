/*
 * Sets the launcher on an FAQ search view model that has already been constructed. It obtains a
 * Launcher from its provider and passes it to the base view model injector.
 */
package com.belrefen.gkapp.ui.mine.feedback.search;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqSearchMembersInjector implements MembersInjector<FaqSearchViewModel> {
  private final Provider<Launcher> launcherProvider;

  public FaqSearchMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<FaqSearchViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new FaqSearchMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(FaqSearchViewModel instance) {
    // Calls get() on every injection and does not cache the result, so the provider decides
    // whether instances are shared.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
