/*
 * Assembles a new-invite view model from four constructor dependencies: a share helper, an
 * invited-list view model, a user repository and an analytics tracker. It then sets the launcher
 * through the base view model injector. Each get() pulls from every provider again, so the
 * invited-list view model passed in is whatever that provider returns at that moment.
 */
package com.belrefen.gkapp.ui.mine.invite;

import com.belrefen.gkapp.analytics.AnalyticsTracker;
import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.repository.network.memberapi.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteNewViewModelFactory implements Factory<InviteNewViewModel> {
  private final Provider<ShareHelper> shareHelperProvider;

  /**
   * Supplies a whole view model as a dependency of this one, not a repository or helper.
   */
  private final Provider<InvitedListViewModel> invitedListModelProvider;

  private final Provider<UserRepository> repositoryProvider;

  /**
   * Yields the AnalyticsTracker that the constructor receives as its dataPointManager argument.
   */
  private final Provider<AnalyticsTracker> dataProvider;

  private final Provider<Launcher> launcherProvider;

  public InviteNewViewModelFactory(Provider<ShareHelper> shareHelperProvider,
      Provider<InvitedListViewModel> invitedListModelProvider,
      Provider<UserRepository> repositoryProvider, Provider<AnalyticsTracker> dataProvider,
      Provider<Launcher> launcherProvider) {
    this.shareHelperProvider = shareHelperProvider;
    this.invitedListModelProvider = invitedListModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
    this.launcherProvider = launcherProvider;
  }

  public static InviteNewViewModelFactory create(Provider<ShareHelper> shareHelperProvider,
      Provider<InvitedListViewModel> invitedListModelProvider,
      Provider<UserRepository> repositoryProvider, Provider<AnalyticsTracker> dataProvider,
      Provider<Launcher> launcherProvider) {
    return new InviteNewViewModelFactory(shareHelperProvider, invitedListModelProvider,
        repositoryProvider, dataProvider, launcherProvider);
  }

  /**
   * Constructs the view model without the launcher; only get() performs that second step.
   */
  public static InviteNewViewModel newInstance(ShareHelper shareHelper,
      InvitedListViewModel invitedListModel, UserRepository repository,
      AnalyticsTracker dataPointManager) {
    return new InviteNewViewModel(shareHelper, invitedListModel, repository, dataPointManager);
  }

  @Override
  public InviteNewViewModel get() {
    // Java evaluates these arguments left to right, so providers are asked in constructor order,
    // and the launcher provider is asked only after construction succeeds.
    InviteNewViewModel instance = newInstance(shareHelperProvider.get(),
        invitedListModelProvider.get(), repositoryProvider.get(), dataProvider.get());
    // Set after construction, so the constructor must not use the launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
