/*
 * Builds YearsAnalyticsViewModel instances for Dagger. A CollectRepository and a
 * YearsPaperRepository go to the constructor, then a Launcher is set through
 * BaseViewModelMembersInjector. Each get call reads all three providers and returns a new view
 * model.
 */
package com.belrefen.gkapp.ui.yearspaper.analytics;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.auth.CollectRepository;
import com.belrefen.repository.network.timeout.YearsPaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearsAnalyticsViewModel_Factory implements Factory<YearsAnalyticsViewModel> {
  /**
   * Yields a CollectRepository, which becomes the first constructor argument.
   */
  private final Provider<CollectRepository> analyticsRepositoryProvider;

  /**
   * Yields the YearsPaperRepository, which becomes the second constructor argument.
   */
  private final Provider<YearsPaperRepository> yearsPaperRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public YearsAnalyticsViewModel_Factory(
      Provider<CollectRepository> analyticsRepositoryProvider,
      Provider<YearsPaperRepository> yearsPaperRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.yearsPaperRepositoryProvider = yearsPaperRepositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public YearsAnalyticsViewModel get() {
    // The CollectRepository goes in as analyticsRepository and the YearsPaperRepository as
    // yearsPaperRepository. Keep this order.
    YearsAnalyticsViewModel instance = newInstance(analyticsRepositoryProvider.get(), yearsPaperRepositoryProvider.get());
    // The launcher is not a constructor parameter, so it is supplied only after the constructor
    // has returned.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers and reads none of them until get is called.
   */
  public static YearsAnalyticsViewModel_Factory create(
      Provider<CollectRepository> analyticsRepositoryProvider,
      Provider<YearsPaperRepository> yearsPaperRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new YearsAnalyticsViewModel_Factory(analyticsRepositoryProvider, yearsPaperRepositoryProvider, launcherProvider);
  }

  /**
   * Takes only the two repositories, so a view model built here directly is not given a launcher
   * unless injectLauncher is called afterwards.
   */
  public static YearsAnalyticsViewModel newInstance(CollectRepository analyticsRepository,
      YearsPaperRepository yearsPaperRepository) {
    return new YearsAnalyticsViewModel(analyticsRepository, yearsPaperRepository);
  }
}
