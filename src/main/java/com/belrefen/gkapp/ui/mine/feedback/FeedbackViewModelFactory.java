/*
 * Builds a FeedbackViewModel around a ConverterStore taken from its provider, then sets the
 * Launcher on it. Each get() returns a new instance, and neither create() nor the constructor
 * fetches anything from the providers.
 */
package com.belrefen.gkapp.ui.mine.feedback;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.converter.ConverterStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModelFactory implements Factory<FeedbackViewModel> {
  private final Provider<ConverterStore> feedbackRepoProvider;

  private final Provider<Launcher> launcherProvider;

  public FeedbackViewModelFactory(Provider<ConverterStore> feedbackRepoProvider,
      Provider<Launcher> launcherProvider) {
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.launcherProvider = launcherProvider;
  }

  public static FeedbackViewModelFactory create(Provider<ConverterStore> feedbackRepoProvider,
      Provider<Launcher> launcherProvider) {
    return new FeedbackViewModelFactory(feedbackRepoProvider, launcherProvider);
  }

  /**
   * Passes only the ConverterStore, so the launcher stays unset until it is injected separately.
   */
  public static FeedbackViewModel newInstance(ConverterStore feedbackRepo) {
    return new FeedbackViewModel(feedbackRepo);
  }

  @Override
  public FeedbackViewModel get() {
    FeedbackViewModel instance = newInstance(feedbackRepoProvider.get());
    // The launcher is injected after the constructor returns, so the constructor must not depend
    // on it.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }
}
