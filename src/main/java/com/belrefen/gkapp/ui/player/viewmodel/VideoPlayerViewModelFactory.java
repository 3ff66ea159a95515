/*
 * Produces VideoPlayerViewModel instances for the graph. get hands a Context from its provider to
 * the constructor, then sets the launcher field through BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.player.viewmodel;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerViewModelFactory implements Factory<VideoPlayerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Launcher> launcherProvider;

  public VideoPlayerViewModelFactory(Provider<Context> contextProvider,
      Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.launcherProvider = launcherProvider;
  }

  public static VideoPlayerViewModelFactory create(Provider<Context> contextProvider,
      Provider<Launcher> launcherProvider) {
    return new VideoPlayerViewModelFactory(contextProvider, launcherProvider);
  }

  /**
   * Runs the constructor alone, so the launcher stays unset until the caller injects it.
   */
  public static VideoPlayerViewModel newInstance(Context context) {
    return new VideoPlayerViewModel(context);
  }

  @Override
  public VideoPlayerViewModel get() {
    // Each get calls both providers once and returns a new view model, with no caching in this
    // class.
    VideoPlayerViewModel instance = newInstance(contextProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
