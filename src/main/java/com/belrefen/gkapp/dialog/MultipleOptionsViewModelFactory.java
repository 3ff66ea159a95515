/*
 * Supplies MultipleOptionsViewModel instances. get builds one through the no-argument constructor
 * and then sets its launcher through the shared base setter. A view model returned by get
 * therefore comes with its launcher already set.
 */
package com.belrefen.gkapp.dialog;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MultipleOptionsViewModelFactory implements Factory<MultipleOptionsViewModel> {
  private final Provider<Launcher> launcherProvider;

  public MultipleOptionsViewModelFactory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public MultipleOptionsViewModel get() {
    MultipleOptionsViewModel instance = newInstance();
    // The launcher is set after construction because the constructor has no parameter for it.
    // Omitting this leaves the launcher as constructed.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static MultipleOptionsViewModelFactory create(Provider<Launcher> launcherProvider) {
    return new MultipleOptionsViewModelFactory(launcherProvider);
  }

  /**
   * This is construction without injection, so the launcher still has to be set by the caller.
   */
  public static MultipleOptionsViewModel newInstance() {
    return new MultipleOptionsViewModel();
  }
}
