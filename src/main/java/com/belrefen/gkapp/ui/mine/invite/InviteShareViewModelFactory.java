/*
 * Produces an invite share view model from a Context, a share helper, a bottom share dialog view
 * model, a user repository and an analytics tracker, then sets its launcher through the base view
 * model injector. Only providers are stored, so each get() resolves all six dependencies again.
 * The static newInstance skips the launcher step.
 */
package com.belrefen.gkapp.ui.mine.invite;

import android.content.Context;

import com.belrefen.gkapp.analytics.AnalyticsTracker;
import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.dialog.BottomShareViewModel;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.repository.network.memberapi.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteShareViewModelFactory implements Factory<InviteShareViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  /**
   * Provides a separate view model that the share view model receives as a collaborator.
   */
  private final Provider<BottomShareViewModel> bottomShareProvider;

  private final Provider<UserRepository> repositoryProvider;

  /**
   * Feeds the constructor's dataPointManager parameter, which is the last argument of newInstance.
   */
  private final Provider<AnalyticsTracker> dataProvider;

  private final Provider<Launcher> launcherProvider;

  public InviteShareViewModelFactory(Provider<Context> contextProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<BottomShareViewModel> bottomShareProvider,
      Provider<UserRepository> repositoryProvider, Provider<AnalyticsTracker> dataProvider,
      Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.bottomShareProvider = bottomShareProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
    this.launcherProvider = launcherProvider;
  }

  public static InviteShareViewModelFactory create(Provider<Context> contextProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<BottomShareViewModel> bottomShareProvider,
      Provider<UserRepository> repositoryProvider, Provider<AnalyticsTracker> dataProvider,
      Provider<Launcher> launcherProvider) {
    return new InviteShareViewModelFactory(contextProvider, shareHelperProvider, bottomShareProvider, repositoryProvider, dataProvider, launcherProvider);
  }

  /**
   * Builds the view model without a launcher; callers of this method must set the launcher
   * themselves.
   */
  public static InviteShareViewModel newInstance(Context context, ShareHelper shareHelper,
      BottomShareViewModel bottomShare, UserRepository repository,
      AnalyticsTracker dataPointManager) {
    return new InviteShareViewModel(context, shareHelper, bottomShare, repository, dataPointManager);
  }

  @Override
  public InviteShareViewModel get() {
    // Arguments are resolved left to right; if any provider throws, no instance is returned and
    // the launcher provider is never asked.
    InviteShareViewModel instance = newInstance(contextProvider.get(),
        shareHelperProvider.get(), bottomShareProvider.get(), repositoryProvider.get(),
        dataProvider.get());
    // Applied only after the constructor returns, so the constructor cannot depend on the
    // launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
