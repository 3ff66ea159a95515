/*
 * Sets only the launcher field on an existing VideoPlayerViewModel, matching the step
 * VideoPlayerViewModelFactory.get takes after construction.
 */
package com.belrefen.gkapp.ui.player.viewmodel;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerViewModelMembersInjector implements MembersInjector<VideoPlayerViewModel> {
  private final Provider<Launcher> launcherProvider;

  public VideoPlayerViewModelMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<VideoPlayerViewModel> create(
      Provider<Launcher> launcherProvider) {
    return new VideoPlayerViewModelMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(VideoPlayerViewModel instance) {
    // The launcher provider is called on every injection, so each one receives whatever the
    // provider returns at that moment.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
  }
}
