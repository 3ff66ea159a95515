/*
 * Builds EmptyViewModel instances for Dagger. get constructs one with the no-argument constructor
 * and then sets its launcher. Because of that order, a view model obtained through get already has
 * a launcher.
 */
package com.belrefen.gkapp.base;

import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EmptyViewModelFactory implements Factory<EmptyViewModel> {
  private final Provider<Launcher> launcherProvider;

  public EmptyViewModelFactory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public EmptyViewModel get() {
    EmptyViewModel instance = newInstance();
    // The launcher cannot be passed to the constructor, so it is set here after construction.
    // Without this step the instance keeps whatever launcher it was constructed with.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static EmptyViewModelFactory create(Provider<Launcher> launcherProvider) {
    return new EmptyViewModelFactory(launcherProvider);
  }

  /**
   * This constructs only and injects nothing, so a caller using it must set the launcher itself.
   */
  public static EmptyViewModel newInstance() {
    return new EmptyViewModel();
  }
}
