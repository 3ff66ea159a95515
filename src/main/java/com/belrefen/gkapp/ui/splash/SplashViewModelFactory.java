/*
 * Builds SplashViewModel instances. get() draws a PrivacyViewModel, an SdkInitialHelper and a
 * BusinessPreloadViewModel from three providers, passes them to the constructor through
 * newInstance, then injects a Launcher via BaseViewModelMembersInjector. Each get() asks every
 * provider again, so their scoping decides whether the nested view models and helper are shared or
 * fresh.
 */
package com.belrefen.gkapp.ui.splash;

import com.belrefen.common.BusinessPreloadViewModel;
import com.belrefen.common.SdkInitialHelper;
import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel;

import javax.inject.Provider;

public final class SplashViewModelFactory implements dagger.internal.Factory<SplashViewModel> {
  private final Provider<PrivacyViewModel> privacyViewModelProvider;

  private final Provider<SdkInitialHelper> preloadHelperProvider;

  private final Provider<BusinessPreloadViewModel> businessPreloadViewModelProvider;

  private final Provider<Launcher> launcherProvider;

  public SplashViewModelFactory(Provider<PrivacyViewModel> privacyViewModelProvider,
      Provider<SdkInitialHelper> preloadHelperProvider,
      Provider<BusinessPreloadViewModel> businessPreloadViewModelProvider,
      Provider<Launcher> launcherProvider) {
    this.privacyViewModelProvider = privacyViewModelProvider;
    this.preloadHelperProvider = preloadHelperProvider;
    this.businessPreloadViewModelProvider = businessPreloadViewModelProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public SplashViewModel get() {
    // Arguments are fetched in constructor order: privacy, then helper, then business preload. The
    // Launcher is set only after the constructor returns, so SplashViewModel's constructor cannot
    // use it.
    SplashViewModel instance = newInstance(privacyViewModelProvider.get(), preloadHelperProvider.get(), businessPreloadViewModelProvider.get());
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static SplashViewModelFactory create(Provider<PrivacyViewModel> privacyViewModelProvider,
      Provider<SdkInitialHelper> preloadHelperProvider,
      Provider<BusinessPreloadViewModel> businessPreloadViewModelProvider,
      Provider<Launcher> launcherProvider) {
    return new SplashViewModelFactory(privacyViewModelProvider, preloadHelperProvider, businessPreloadViewModelProvider, launcherProvider);
  }

  /**
   * Builds the view model without any member injection. A caller using this directly must still
   * supply the Launcher, for example through SplashViewModelMembersInjector.
   */
  public static SplashViewModel newInstance(PrivacyViewModel privacyViewModel,
      SdkInitialHelper preloadHelper, BusinessPreloadViewModel businessPreloadViewModel) {
    return new SplashViewModel(privacyViewModel, preloadHelper, businessPreloadViewModel);
  }
}
