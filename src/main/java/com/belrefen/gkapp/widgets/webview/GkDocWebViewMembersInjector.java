package com.belrefen.gkapp.widgets.webview;

import com.belrefen.gkapp.launcher.Launcher;

import h.g_2;
import h.m.i_2;

import javax.inject.Provider;

public final class GkDocWebViewMembersInjector implements g_2<GkDocWebView> {
  private final Provider<Launcher> launcherProvider;

  public GkDocWebViewMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static g_2<GkDocWebView> create(
      Provider<Launcher> launcherProvider) {
    return new GkDocWebViewMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(GkDocWebView instance) {
    // The provider is asked on every injection; its scope decides whether instances are shared.
    injectLauncher(instance, launcherProvider.get());
  }

  @i_2("com.belrefen.gkapp.widgets.webview.GkDocWebView.launcher")
  public static void injectLauncher(GkDocWebView instance, Launcher launcher) {
    // A direct field write, so launcher must stay non-private and reachable from this package.
    instance.launcher = launcher;
  }
}
