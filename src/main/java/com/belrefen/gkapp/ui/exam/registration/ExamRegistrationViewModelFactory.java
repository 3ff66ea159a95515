/*
 * Builds ExamRegistrationViewModel instances. get() takes the paper dialogs, repository and page
 * event reporter from their providers in constructor order, creates the model, then sets the
 * launcher through BaseViewModelMembersInjector, so every model returned by get() holds all four
 * dependencies. Each call asks every provider again, so whether instances are shared depends on
 * how those providers are scoped.
 */
package com.belrefen.gkapp.ui.exam.registration;

import com.belrefen.gkapp.analytics.PageEventReporter;
import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.exam.paper.PaperDialogs;
import com.belrefen.repository.network.client.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamRegistrationViewModelFactory implements Factory<ExamRegistrationViewModel> {
    private final Provider<PageEventReporter> pageEventReporterProvider;
    private final Provider<PaperDialogs> paperDialogsProvider;
    private final Provider<Launcher> launcherProvider;
    private final Provider<ApiRepository> repositoryProvider;

    /**
     * Takes the providers in the order create() passes them, which differs from the order in which
     * the fields are declared.
     */
    public ExamRegistrationViewModelFactory(Provider<PaperDialogs> paperDialogsProvider, Provider<ApiRepository> repositoryProvider, Provider<PageEventReporter> pageEventReporterProvider, Provider<Launcher> launcherProvider) {
        this.paperDialogsProvider = paperDialogsProvider;
        this.repositoryProvider = repositoryProvider;
        this.pageEventReporterProvider = pageEventReporterProvider;
        this.launcherProvider = launcherProvider;
    }

    @Override // javax.inject.Provider
    public ExamRegistrationViewModel get() {
        ExamRegistrationViewModel instance = newInstance(this.paperDialogsProvider.get(), this.repositoryProvider.get(), this.pageEventReporterProvider.get());
        // The launcher is set only after construction, so the model's constructor runs without it.
        BaseViewModelMembersInjector.injectLauncher(instance, this.launcherProvider.get());
        return instance;
    }

    public static ExamRegistrationViewModelFactory create(Provider<PaperDialogs> paperDialogsProvider, Provider<ApiRepository> repositoryProvider, Provider<PageEventReporter> pageEventReporterProvider, Provider<Launcher> launcherProvider) {
        return new ExamRegistrationViewModelFactory(paperDialogsProvider, repositoryProvider, pageEventReporterProvider, launcherProvider);
    }

    public static ExamRegistrationViewModel newInstance(PaperDialogs paperDialogs, ApiRepository apiRepository, PageEventReporter pageEventReporter) {
        return new ExamRegistrationViewModel(paperDialogs, apiRepository, pageEventReporter);
    }
}
