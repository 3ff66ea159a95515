/*
 * Supplies BottomShareViewModel instances. get first builds one with the no-argument constructor,
 * then sets its launcher through the shared base setter. Callers of get therefore receive a view
 * model with a launcher in place.
 */
package com.belrefen.gkapp.dialog;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BottomShareViewModelFactory implements Factory<BottomShareViewModel> {
  private final Provider<Launcher> launcherProvider;

  public BottomShareViewModelFactory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public BottomShareViewModel get() {
    BottomShareViewModel instance = newInstance();
    // This step must follow construction, because the constructor takes no launcher. Without it
    // the launcher stays as constructed.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static BottomShareViewModelFactory create(Provider<Launcher> launcherProvider) {
    return new BottomShareViewModelFactory(launcherProvider);
  }

  /**
   * This returns an uninjected instance, and the launcher still has to be set afterwards.
   */
  public static BottomShareViewModel newInstance() {
    return new BottomShareViewModel();
  }
}
