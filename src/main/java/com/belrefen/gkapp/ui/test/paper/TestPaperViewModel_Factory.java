/*
 * Builds TestPaperViewModel instances for Dagger from three providers. The ExamRepository and
 * CollectRepository are constructor arguments, passed in that order, and the Launcher is set
 * afterwards through the base view model's members injector. Every get call asks all three
 * providers again, so sharing between instances depends on the providers' scopes.
 */
package com.belrefen.gkapp.ui.test.paper;

import com.belrefen.gkapp.base.BaseViewModel_MembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.auth.CollectRepository;
import com.belrefen.repository.network.response.ExamRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class TestPaperViewModel_Factory implements Factory<TestPaperViewModel> {
    private final Provider<ExamRepository> repositoryProvider;
    /**
     * Supplies a CollectRepository, which becomes the second constructor argument, named
     * collectService in newInstance.
     */
    private final Provider<CollectRepository> collectServiceProvider;
    private final Provider<Launcher> launcherProvider;

    public TestPaperViewModel_Factory(
            Provider<ExamRepository> repositoryProvider,
            Provider<CollectRepository> collectServiceProvider,
            Provider<Launcher> launcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.collectServiceProvider = collectServiceProvider;
        this.launcherProvider = launcherProvider;
    }

    @Override
    public TestPaperViewModel get() {
        // Argument order must match the constructor: the exam repository first, then the collect
        // repository.
        TestPaperViewModel instance = newInstance(repositoryProvider.get(), collectServiceProvider.get());
        // The launcher can only be set once the instance exists, so it is unavailable during
        // construction.
        BaseViewModel_MembersInjector.injectLauncher(instance, launcherProvider.get());
        return instance;
    }

    public static TestPaperViewModel_Factory create(
            Provider<ExamRepository> repositoryProvider,
            Provider<CollectRepository> collectServiceProvider,
            Provider<Launcher> launcherProvider) {
        return new TestPaperViewModel_Factory(repositoryProvider, collectServiceProvider, launcherProvider);
    }

    public static TestPaperViewModel newInstance(ExamRepository repository, CollectRepository collectService) {
        return new TestPaperViewModel(repository, collectService);
    }
}
