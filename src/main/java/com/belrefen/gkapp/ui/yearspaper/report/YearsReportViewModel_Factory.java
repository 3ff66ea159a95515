/*
 * Builds YearsReportViewModel instances from four providers. get pulls a share helper, context and
 * repository, constructs the view model through newInstance, and then sets its launcher. The
 * providers are stored at construction and read again on every get call, so each call yields a new
 * view model.
 */
package com.belrefen.gkapp.ui.yearspaper.report;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.repository.network.timeout.YearsPaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearsReportViewModel_Factory implements Factory<YearsReportViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Launcher> launcherProvider;
    private final Provider<YearsPaperRepository> repositoryProvider;
    private final Provider<ShareHelper> shareHelperProvider;

    /**
     * Parameter order differs from field order, so create and its callers must pass share helper,
     * context, repository and launcher in that order.
     */
    public YearsReportViewModel_Factory(Provider<ShareHelper> shareHelperProvider, Provider<Context> contextProvider, Provider<YearsPaperRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        this.shareHelperProvider = shareHelperProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    public static YearsReportViewModel_Factory create(Provider<ShareHelper> shareHelperProvider, Provider<Context> contextProvider, Provider<YearsPaperRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        return new YearsReportViewModel_Factory(shareHelperProvider, contextProvider, repositoryProvider, launcherProvider);
    }

    /**
     * Constructor arguments only: a view model made here has no launcher until
     * BaseViewModelMembersInjector.injectLauncher is called on it.
     */
    public static YearsReportViewModel newInstance(ShareHelper shareHelper, Context context, YearsPaperRepository yearsPaperRepository) {
        return new YearsReportViewModel(shareHelper, context, yearsPaperRepository);
    }

    @Override // javax.inject.Provider
    public YearsReportViewModel get() {
        YearsReportViewModel viewModel = newInstance(this.shareHelperProvider.get(), this.contextProvider.get(), this.repositoryProvider.get());
        // The launcher is not a constructor argument, so it is set after construction, the same
        // step YearsReportViewModel_MembersInjector performs.
        BaseViewModelMembersInjector.injectLauncher(viewModel, this.launcherProvider.get());
        return viewModel;
    }
}
