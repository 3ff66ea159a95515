/*
 * Supplies NativeJumpHelper instances to Dagger. On each get call it pulls a Launcher and a
 * Context from their providers and passes them, in that order, to the constructor.
 */
package com.belrefen.gkapp.ui.web;

import android.content.Context;

import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeJumpHelper_Factory implements Factory<NativeJumpHelper> {
  private final Provider<Launcher> launcherProvider;

  private final Provider<Context> contextProvider;

  public NativeJumpHelper_Factory(Provider<Launcher> launcherProvider,
      Provider<Context> contextProvider) {
    this.launcherProvider = launcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NativeJumpHelper get() {
    // Both providers are read on every call, and each call builds a new NativeJumpHelper; nothing
    // is cached here.
    return newInstance(launcherProvider.get(), contextProvider.get());
  }

  public static NativeJumpHelper_Factory create(Provider<Launcher> launcherProvider,
      Provider<Context> contextProvider) {
    return new NativeJumpHelper_Factory(launcherProvider, contextProvider);
  }

  /**
   * Builds a helper directly from ready values, bypassing the providers; get also goes through
   * here.
   */
  public static NativeJumpHelper newInstance(Launcher launcher, Context context) {
    return new NativeJumpHelper(launcher, context);
  }
}
