/*
 * Applies member injection to an existing SignDialogViewModel. It passes a Launcher from the
 * stored provider to BaseViewModelMembersInjector.injectLauncher, which is the same step
 * SignDialogViewModelFactory.get() performs after constructing one.
 */
package com.belrefen.gkapp.ui.sign;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

public final class SignDialogViewModelMembersInjector implements dagger.MembersInjector<SignDialogViewModel> {
  private final Provider<Launcher> launcherProvider;

  public SignDialogViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static dagger.MembersInjector<SignDialogViewModel> create(Provider<Launcher> launcherProvider) {
    return new SignDialogViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(SignDialogViewModel instance) {
    // A new provider.get() call is made on every injection, so no Launcher is held between calls.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
