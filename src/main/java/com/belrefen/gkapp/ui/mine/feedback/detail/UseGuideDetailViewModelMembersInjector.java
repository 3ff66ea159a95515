/*
 * Sets the Launcher on a UseGuideDetailViewModel that already exists, using the same
 * BaseViewModelMembersInjector call that UseGuideDetailViewModelFactory makes once the ViewModel's
 * constructor has returned.
 */
package com.belrefen.gkapp.ui.mine.feedback.detail;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseGuideDetailViewModelMembersInjector implements MembersInjector<UseGuideDetailViewModel> {
  private final Provider<Launcher> launcherProvider;

  public UseGuideDetailViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<UseGuideDetailViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new UseGuideDetailViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(UseGuideDetailViewModel instance) {
     // Each call draws a launcher from the provider, so repeated injection may set a new instance
     // when the binding is unscoped.
     BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
