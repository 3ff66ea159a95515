/*
 * Creates the invited-list view model from a Context and a user repository, then sets its launcher
 * through the base view model injector. This is the same type that InviteNewViewModelFactory
 * requests from a provider as a constructor dependency.
 */
package com.belrefen.gkapp.ui.mine.invite;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.memberapi.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitedListViewModelFactory implements Factory<InvitedListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public InvitedListViewModelFactory(Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  public static InvitedListViewModelFactory create(Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
    return new InvitedListViewModelFactory(contextProvider, repositoryProvider, launcherProvider);
  }

  /**
   * Passes constructor arguments only; the launcher must be set separately, for example by
   * InvitedListMembersInjector.
   */
  public static InvitedListViewModel newInstance(Context context, UserRepository repository) {
    return new InvitedListViewModel(context, repository);
  }

  @Override
  public InvitedListViewModel get() {
    InvitedListViewModel instance = newInstance(contextProvider.get(), repositoryProvider.get());
    // Runs once per get(), so two get() calls produce two distinct instances, each given a
    // launcher.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
