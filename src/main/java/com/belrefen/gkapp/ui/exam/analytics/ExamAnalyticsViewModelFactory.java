/*
 * Creates ExamAnalyticsViewModel instances for Dagger in two steps. First, get() takes a
 * CollectRepository and an ApiRepository from their providers and passes them to the constructor
 * through newInstance. Then it hands the new object and a Launcher to
 * BaseViewModelMembersInjector.injectLauncher. Because the launcher arrives after construction,
 * the view model's constructor cannot use it.
 */
package com.belrefen.gkapp.ui.exam.analytics;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.client.ApiRepository;
import com.belrefen.repository.network.auth.CollectRepository;

import javax.inject.Provider;

public final class ExamAnalyticsViewModelFactory implements dagger.internal.Factory<ExamAnalyticsViewModel>	{
    private final Provider<CollectRepository> collectRepositoryProvider;
    private final Provider<ApiRepository> testRepositoryProvider;
    private final Provider<Launcher> launcherProvider;

    public ExamAnalyticsViewModelFactory(Provider<CollectRepository> collectRepositoryProvider, Provider<ApiRepository> testRepositoryProvider, Provider<Launcher> launcherProvider)
	{
        this.collectRepositoryProvider = collectRepositoryProvider;
        this.testRepositoryProvider = testRepositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    public static ExamAnalyticsViewModelFactory create(Provider<CollectRepository> collectRepositoryProvider, Provider<ApiRepository> testRepositoryProvider, Provider<Launcher> launcherProvider)
	{
        return new ExamAnalyticsViewModelFactory(collectRepositoryProvider, testRepositoryProvider, launcherProvider);
    }

    public static ExamAnalyticsViewModel newInstance(CollectRepository collectRepository, ApiRepository testRepository)
	{
        return new ExamAnalyticsViewModel(collectRepository, testRepository);
    }

    @Override
    public ExamAnalyticsViewModel get()
	{
		// Each call builds a new view model, and this factory caches nothing.
		ExamAnalyticsViewModel viewModel = newInstance(collectRepositoryProvider.get(), testRepositoryProvider.get());
		// Must run after newInstance, which never supplies a launcher. Code that calls newInstance
		// directly has to do this step itself.
		BaseViewModelMembersInjector.injectLauncher(viewModel, launcherProvider.get());

		return viewModel;
	}
}
