/*
 * Sets the Launcher on an existing OneKeyLoginViewModel, the same step
 * OneKeyLoginViewModelFactory.get does after construction.
 */
package com.belrefen.gkapp.ui.login;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyLoginViewModelMembersInjector implements MembersInjector<OneKeyLoginViewModel> {
  private final Provider<Launcher> launcherProvider;

  public OneKeyLoginViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<OneKeyLoginViewModel> create(Provider<Launcher> launcherProvider) {
    return new OneKeyLoginViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(OneKeyLoginViewModel instance) {
    // Each call pulls a Launcher from the provider.
    BaseViewModelMembersInjector.injectLauncher(instance, this.launcherProvider.get());
  }
}
