/*
 * Sets the launcher on an existing PictureSelectViewModel through BaseViewModelMembersInjector,
 * the same step PictureSelectViewModelFactory.get() runs after construction; the Context, uploader
 * and repository are left as they are.
 */
package com.belrefen.gkapp.ui.essay.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureSelectViewModelMembersInjector implements MembersInjector<PictureSelectViewModel> {
  private final Provider<Launcher> launcherProvider;

  public PictureSelectViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<PictureSelectViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new PictureSelectViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(PictureSelectViewModel instance) {
    // A fresh launcherProvider.get() is made per call, so the launcher assigned is whatever the
    // binding yields at that moment.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
