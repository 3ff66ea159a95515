/*
 * Sets the launcher on an existing EmptyViewModel, for instances that get did not build.
 * EmptyViewModel declares no field of its own to inject, so injectMembers only delegates to the
 * base view model's launcher setter.
 */
package com.belrefen.gkapp.base;

import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EmptyViewModelMembersInjector implements MembersInjector<EmptyViewModel> {
  private final Provider<Launcher> launcherProvider;

  public EmptyViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<EmptyViewModel> create(Provider<Launcher> launcherProvider) {
    return new EmptyViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(EmptyViewModel instance) {
    // A launcher is fetched on each call, and any launcher already set is replaced.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
