/*
 * Builds TestReportViewModel instances. get pulls a Context, a ShareHelper and an ExamRepository
 * from their providers and passes them to the constructor through newInstance. It then sets the
 * inherited Launcher field the same way TestReportViewModelMembersInjector does. Every get call
 * asks each provider again and returns a new view model.
 */
package com.belrefen.gkapp.ui.test.report;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.repository.network.response.ExamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestReportViewModel_Factory implements Factory<TestReportViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<ExamRepository> reportRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  public TestReportViewModel_Factory(Provider<Context> contextProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<ExamRepository> reportRepositoryProvider, Provider<Launcher> launcherProvider) {
    this.contextProvider = contextProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public TestReportViewModel get() {
    TestReportViewModel instance = newInstance(contextProvider.get(), shareHelperProvider.get(), reportRepositoryProvider.get());
    // The constructor runs before this line, so code inside it cannot rely on the Launcher being
    // set.
    BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static TestReportViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<ExamRepository> reportRepositoryProvider,
      Provider<Launcher> launcherProvider) {
    return new TestReportViewModel_Factory(contextProvider, shareHelperProvider, reportRepositoryProvider, launcherProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds; unlike get, it leaves the
   * Launcher unset.
   */
  public static TestReportViewModel newInstance(Context context, ShareHelper shareHelper,
      ExamRepository reportRepository) {
    return new TestReportViewModel(context, shareHelper, reportRepository);
  }
}
