/*
 * Creates EssayCorrectViewModel instances for Dagger; the constructor takes no arguments, so the
 * launcher, set after construction, is the only dependency this factory supplies.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EssayCorrectViewModelFactory implements Factory<EssayCorrectViewModel> {
  private final Provider<Launcher> launcherProvider;

  public EssayCorrectViewModelFactory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static EssayCorrectViewModelFactory create(Provider<Launcher> launcherProvider) {
    return new EssayCorrectViewModelFactory(launcherProvider);
  }

  public static EssayCorrectViewModel newInstance() {
    return new EssayCorrectViewModel();
  }

  @Override
  public EssayCorrectViewModel get() {
    // Construction comes first and the launcher is applied second, so the no-argument constructor
    // runs before any launcher is set here.
    EssayCorrectViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
