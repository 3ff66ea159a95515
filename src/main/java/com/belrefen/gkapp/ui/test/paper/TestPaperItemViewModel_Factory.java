/*
 * Builds TestPaperItemViewModel instances for Dagger. The ExamRepository is passed to the
 * constructor, and the Launcher is then set on the finished object through the base view model's
 * members injector. Every get call asks both providers again, so whether instances share a
 * repository or launcher depends on the providers' scopes.
 */
package com.belrefen.gkapp.ui.test.paper;

import com.belrefen.gkapp.base.BaseViewModel_MembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.response.ExamRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class TestPaperItemViewModel_Factory implements Factory<TestPaperItemViewModel> {
    private final Provider<ExamRepository> repositoryProvider;
    private final Provider<Launcher> launcherProvider;

    public TestPaperItemViewModel_Factory(
            Provider<ExamRepository> repositoryProvider,
            Provider<Launcher> launcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    @Override
    public TestPaperItemViewModel get() {
        // Construction comes before the launcher is set, so the launcher is still unset inside the
        // constructor.
        TestPaperItemViewModel instance = newInstance(repositoryProvider.get());
        BaseViewModel_MembersInjector.injectLauncher(instance, launcherProvider.get());
        return instance;
    }

    public static TestPaperItemViewModel_Factory create(
            Provider<ExamRepository> repositoryProvider,
            Provider<Launcher> launcherProvider) {
        return new TestPaperItemViewModel_Factory(repositoryProvider, launcherProvider);
    }

    public static TestPaperItemViewModel newInstance(ExamRepository repository) {
        return new TestPaperItemViewModel(repository);
    }
}
