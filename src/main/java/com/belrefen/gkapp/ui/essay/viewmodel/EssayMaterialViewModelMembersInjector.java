/*
 * Applies the launcher to an EssayMaterialViewModel that already exists, through the same
 * BaseViewModelMembersInjector call that EssayMaterialViewModelFactory.get() makes once
 * construction finishes.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EssayMaterialViewModelMembersInjector implements MembersInjector<EssayMaterialViewModel> {
  private final Provider<Launcher> launcherProvider;

  public EssayMaterialViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<EssayMaterialViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new EssayMaterialViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(EssayMaterialViewModel instance) {
    // Each call asks the provider again, so injecting the same instance twice may assign a
    // different launcher if the binding is not shared.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
