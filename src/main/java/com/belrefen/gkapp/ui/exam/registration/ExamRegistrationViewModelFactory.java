package com.belrefen.gkapp.ui.exam.registration;

import com.belrefen.gkapp.analytics.PageEventReporter;
import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.exam.paper.PaperDialogs;
import com.belrefen.repository.network.client.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamRegistrationViewModelFactory implements Factory<ExamRegistrationViewModel> {
    /**
     * Despite the field names, appDataProvider supplies the PageEventReporter and
     * examPaperProvider the PaperDialogs.
     */
    private final Provider<PageEventReporter> appDataProvider;
    private final Provider<PaperDialogs> examPaperProvider;
    private final Provider<Launcher> launcherProvider;
    private final Provider<ApiRepository> repositoryProvider;

    /**
     * Argument order is PaperDialogs, repository, reporter, launcher, not the field order;
     * create() must keep it.
     */
    public ExamRegistrationViewModelFactory(Provider<PaperDialogs> provider, Provider<ApiRepository> provider2, Provider<PageEventReporter> provider3, Provider<Launcher> provider4) {
        this.examPaperProvider = provider;
        this.repositoryProvider = provider2;
        this.appDataProvider = provider3;
        this.launcherProvider = provider4;
    }

    @Override // javax.inject.Provider
    public ExamRegistrationViewModel get() {
        // Constructor order is PaperDialogs, repository, reporter. The launcher is set only
        // afterwards, so the constructor never sees it.
        ExamRegistrationViewModel newInstance = newInstance(this.examPaperProvider.get(), this.repositoryProvider.get(), this.appDataProvider.get());
        BaseViewModelMembersInjector.injectLauncher(newInstance, this.launcherProvider.get());
        return newInstance;
    }

    public static ExamRegistrationViewModelFactory create(Provider<PaperDialogs> provider, Provider<ApiRepository> provider2, Provider<PageEventReporter> provider3, Provider<Launcher> provider4) {
        return new ExamRegistrationViewModelFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds without a launcher; a caller using this directly must inject the launcher itself.
     */
    public static ExamRegistrationViewModel newInstance(PaperDialogs paperDialogs, ApiRepository apiRepository, PageEventReporter pageEventReporter) {
        return new ExamRegistrationViewModel(paperDialogs, apiRepository, pageEventReporter);
    }
}
