/*
 * Fills the launcher field of GkDocWebView from a Provider<Launcher>. injectMembers asks the
 * provider for a Launcher on each call and passes it to the static injectLauncher, which writes
 * the field directly.
 */
package com.belrefen.gkapp.widgets.webview;

import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GkDocWebViewMembersInjector implements MembersInjector<GkDocWebView> {
  private final Provider<Launcher> launcherProvider;

  public GkDocWebViewMembersInjector(Provider<Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<GkDocWebView> create(
      Provider<Launcher> launcherProvider) {
    return new GkDocWebViewMembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(GkDocWebView instance) {
    // Whether views share one Launcher depends on what the provider returns on each get call.
    injectLauncher(instance, launcherProvider.get());
  }

  @InjectedFieldSignature("com.belrefen.gkapp.widgets.webview.GkDocWebView.launcher")
  public static void injectLauncher(GkDocWebView instance, Launcher launcher) {
    instance.launcher = launcher;
  }
}
