/*
 * Sets the Launcher on a FaqDetailViewModel that already exists, using the same
 * BaseViewModelMembersInjector step that FaqDetailViewModelFactory applies after construction.
 */
package com.belrefen.gkapp.ui.mine.feedback.detail;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqDetailViewModelMembersInjector implements MembersInjector<FaqDetailViewModel> {
  private final Provider<Launcher> launcherProvider;

  public FaqDetailViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<FaqDetailViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new FaqDetailViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(FaqDetailViewModel instance) {
     // Gets a launcher from the provider on each call, so the instance set follows the provider's
     // scoping.
     BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
