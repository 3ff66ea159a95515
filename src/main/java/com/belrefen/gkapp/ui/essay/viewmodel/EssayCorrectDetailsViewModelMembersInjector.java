/*
 * Sets the launcher on an existing EssayCorrectDetailsViewModel, reusing the
 * BaseViewModelMembersInjector step that the matching factory runs after construction; no other
 * members are touched.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EssayCorrectDetailsViewModelMembersInjector implements MembersInjector<EssayCorrectDetailsViewModel> {
  private final Provider<Launcher> launcherProvider;

  public EssayCorrectDetailsViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<EssayCorrectDetailsViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new EssayCorrectDetailsViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(EssayCorrectDetailsViewModel instance) {
    // A new launcherProvider.get() is made on every call, so each instance receives whatever the
    // provider's binding returns at that moment.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
