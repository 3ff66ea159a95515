/*
 * Builds ExamReportViewModel instances. get() reads the share helper, context, page event reporter
 * and repository from their providers, passes them to the constructor in that order, and then sets
 * the launcher through BaseViewModelMembersInjector. Every model get() returns therefore holds all
 * five dependencies, and each call asks every provider again.
 */
package com.belrefen.gkapp.ui.exam.report;

import android.content.Context;

import com.belrefen.gkapp.analytics.PageEventReporter;
import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.repository.network.client.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamReportViewModelFactory implements Factory<ExamReportViewModel> {
    private final Provider<PageEventReporter> pageEventReporterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Launcher> launcherProvider;
    private final Provider<ApiRepository> repositoryProvider;
    private final Provider<ShareHelper> shareHelperProvider;

    /**
     * The parameter order here matches create() and is what wires each provider to its field;
     * swapping two providers of the same type at a call site would go unnoticed.
     */
    public ExamReportViewModelFactory(Provider<ShareHelper> shareHelperProvider, Provider<Context> contextProvider, Provider<PageEventReporter> pageEventReporterProvider, Provider<ApiRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        this.shareHelperProvider = shareHelperProvider;
        this.contextProvider = contextProvider;
        this.pageEventReporterProvider = pageEventReporterProvider;
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    @Override // javax.inject.Provider
    public ExamReportViewModel get() {
        // The arguments follow the ExamReportViewModel constructor order, shareHelper, context,
        // pageEventReporter, apiRepository, which differs from the field order.
        ExamReportViewModel instance = newInstance(this.shareHelperProvider.get(), this.contextProvider.get(), this.pageEventReporterProvider.get(), this.repositoryProvider.get());
        // Set after construction, so the launcher is not yet available inside the model's
        // constructor.
        BaseViewModelMembersInjector.injectLauncher(instance, this.launcherProvider.get());
        return instance;
    }

    public static ExamReportViewModelFactory create(Provider<ShareHelper> shareHelperProvider, Provider<Context> contextProvider, Provider<PageEventReporter> pageEventReporterProvider, Provider<ApiRepository> repositoryProvider, Provider<Launcher> launcherProvider) {
        return new ExamReportViewModelFactory(shareHelperProvider, contextProvider, pageEventReporterProvider, repositoryProvider, launcherProvider);
    }

    /**
     * Returns a model without a launcher; callers add it themselves, as get() does.
     */
    public static ExamReportViewModel newInstance(ShareHelper shareHelper, Context context, PageEventReporter pageEventReporter, ApiRepository apiRepository) {
        return new ExamReportViewModel(shareHelper, context, pageEventReporter, apiRepository);
    }
}
