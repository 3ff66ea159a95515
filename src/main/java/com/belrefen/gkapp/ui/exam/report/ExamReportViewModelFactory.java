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
    /**
     * appDataProvider supplies the PageEventReporter, whatever its name suggests.
     */
    private final Provider<PageEventReporter> appDataProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Launcher> launcherProvider;
    private final Provider<ApiRepository> repositoryProvider;
    private final Provider<ShareHelper> shareHelperProvider;

    /**
     * Argument order is ShareHelper, Context, reporter, repository, launcher, not the field order;
     * create() must keep it.
     */
    public ExamReportViewModelFactory(Provider<ShareHelper> provider, Provider<Context> provider2, Provider<PageEventReporter> provider3, Provider<ApiRepository> provider4, Provider<Launcher> provider5) {
        this.shareHelperProvider = provider;
        this.contextProvider = provider2;
        this.appDataProvider = provider3;
        this.repositoryProvider = provider4;
        this.launcherProvider = provider5;
    }

    @Override // javax.inject.Provider
    public ExamReportViewModel get() {
        // Constructor order matches the first four factory arguments. The launcher is set only
        // afterwards, so the constructor never sees it.
        ExamReportViewModel newInstance = newInstance(this.shareHelperProvider.get(), this.contextProvider.get(), this.appDataProvider.get(), this.repositoryProvider.get());
        BaseViewModelMembersInjector.injectLauncher(newInstance, this.launcherProvider.get());
        return newInstance;
    }

    public static ExamReportViewModelFactory create(Provider<ShareHelper> provider, Provider<Context> provider2, Provider<PageEventReporter> provider3, Provider<ApiRepository> provider4, Provider<Launcher> provider5) {
        return new ExamReportViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Builds without a launcher; a caller using this directly must inject the launcher itself.
     */
    public static ExamReportViewModel newInstance(ShareHelper shareHelper, Context context, PageEventReporter pageEventReporter, ApiRepository apiRepository) {
        return new ExamReportViewModel(shareHelper, context, pageEventReporter, apiRepository);
    }
}
