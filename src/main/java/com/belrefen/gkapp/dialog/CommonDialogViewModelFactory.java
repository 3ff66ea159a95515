/*
 * Supplies CommonDialogViewModel instances. get builds one with the no-argument constructor and
 * then sets its launcher through the shared base setter. A view model coming from get is therefore
 * ready to use its launcher.
 */
package com.belrefen.gkapp.dialog;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CommonDialogViewModelFactory implements Factory<CommonDialogViewModel> {
  private final Provider<Launcher> launcherProvider;

  public CommonDialogViewModelFactory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public CommonDialogViewModel get() {
    CommonDialogViewModel instance = newInstance();
    // The launcher is set after construction because the constructor accepts none. Leaving this
    // out returns a view model whose launcher is as constructed.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static CommonDialogViewModelFactory create(Provider<Launcher> launcherProvider) {
    return new CommonDialogViewModelFactory(launcherProvider);
  }

  /**
   * This is construction only, and the launcher is still to be set by whoever calls it.
   */
  public static CommonDialogViewModel newInstance() {
    return new CommonDialogViewModel();
  }
}
