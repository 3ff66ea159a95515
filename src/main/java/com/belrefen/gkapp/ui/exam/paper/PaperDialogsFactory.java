/*
 * Builds the dialog helper that the paper and entrance view models take in their constructors,
 * passing it the launcher supplied by the provider.
 */
package com.belrefen.gkapp.ui.exam.paper;

import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides PaperDialogs, built from a launcher. Each get() returns a new PaperDialogs.
 */
public final class PaperDialogsFactory implements Factory<PaperDialogs> {
  private final Provider<Launcher> launcherProvider;

  public PaperDialogsFactory(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static PaperDialogsFactory create(Provider<Launcher> launcherProvider) {
    return new PaperDialogsFactory(launcherProvider);
  }

  /**
   * Static path for building the helper directly when a launcher is already at hand, with no
   * provider involved.
   */
  public static PaperDialogs newInstance(Launcher launcher) {
    return new PaperDialogs(launcher);
  }

  @Override
  public PaperDialogs get() {
    return newInstance(launcherProvider.get());
  }
}
