/*
 * Builds WebViewViewModel instances for Dagger in two steps: constructor injection with a
 * ShareHelper, Context, BottomShareViewModel and NativeJumpHelper, then the Launcher is set
 * through BaseViewModelMembersInjector. Five providers are held and all are read afresh on every
 * get call, so each call returns a new view model built from whatever the providers yield then.
 * The Launcher is not a constructor parameter, so it can only be supplied once the constructor has
 * returned.
 */
package com.belrefen.gkapp.ui.web;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.dialog.BottomShareViewModel;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Yields the BottomShareViewModel passed to the constructor as a plain dependency.
   */
  private final Provider<BottomShareViewModel> bottomShareVmProvider;

  private final Provider<NativeJumpHelper> nativeJumpHelperProvider;

  private final Provider<Launcher> launcherProvider;

  public WebViewViewModel_Factory(Provider<ShareHelper> shareHelperProvider,
      Provider<Context> contextProvider, Provider<BottomShareViewModel> bottomShareVmProvider,
      Provider<NativeJumpHelper> nativeJumpHelperProvider, Provider<Launcher> launcherProvider) {
    this.shareHelperProvider = shareHelperProvider;
    this.contextProvider = contextProvider;
    this.bottomShareVmProvider = bottomShareVmProvider;
    this.nativeJumpHelperProvider = nativeJumpHelperProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public WebViewViewModel get() {
    // The argument order must match the constructor: share helper, context, bottom share view
    // model, native jump helper; the launcher is left for the next step.
    WebViewViewModel instance = newInstance(shareHelperProvider.get(), contextProvider.get(), bottomShareVmProvider.get(), nativeJumpHelperProvider.get());
    // Runs after the constructor has returned, so the WebViewViewModel constructor runs before the
    // launcher is supplied.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  /**
   * Keeps the providers and reads none of them until get is called.
   */
  public static WebViewViewModel_Factory create(Provider<ShareHelper> shareHelperProvider,
      Provider<Context> contextProvider, Provider<BottomShareViewModel> bottomShareVmProvider,
      Provider<NativeJumpHelper> nativeJumpHelperProvider, Provider<Launcher> launcherProvider) {
    return new WebViewViewModel_Factory(shareHelperProvider, contextProvider, bottomShareVmProvider, nativeJumpHelperProvider, launcherProvider);
  }

  /**
   * Takes only the four constructor dependencies, so a view model built here is not given a
   * launcher unless injectLauncher is called afterwards.
   */
  public static WebViewViewModel newInstance(ShareHelper shareHelper, Context context,
      BottomShareViewModel bottomShareVm, NativeJumpHelper nativeJumpHelper) {
    return new WebViewViewModel(shareHelper, context, bottomShareVm, nativeJumpHelper);
  }
}
