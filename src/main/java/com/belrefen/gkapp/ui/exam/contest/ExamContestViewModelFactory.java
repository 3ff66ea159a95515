/*
 * Dagger factory for ExamContestViewModel, whose constructor takes a single ApiRepository. get()
 * builds the view model through newInstance and then injects the Launcher with
 * BaseViewModelMembersInjector.
 */
package com.belrefen.gkapp.ui.exam.contest;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.client.ApiRepository;

import javax.inject.Provider;

public final class ExamContestViewModelFactory implements dagger.internal.Factory<ExamContestViewModel>	{
    private final Provider<ApiRepository> testRepositoryProvider;
    private final Provider<Launcher> launcherProvider;

    public ExamContestViewModelFactory(Provider<ApiRepository> testRepositoryProvider, Provider<Launcher> launcherProvider)
	{
        this.testRepositoryProvider = testRepositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    public static ExamContestViewModelFactory create(Provider<ApiRepository> testRepositoryProvider, Provider<Launcher> launcherProvider)
	{
        return new ExamContestViewModelFactory(testRepositoryProvider, launcherProvider);
    }

    public static ExamContestViewModel newInstance(ApiRepository testRepository)
	{
        return new ExamContestViewModel(testRepository);
    }

    @Override
    public ExamContestViewModel get()
	{
		// Each call creates a new instance and consults the repository provider again.
		ExamContestViewModel viewModel = newInstance(testRepositoryProvider.get());
		// The launcher is set after construction, so newInstance on its own yields a view model
		// without it.
		BaseViewModelMembersInjector.injectLauncher(viewModel, launcherProvider.get());

		return viewModel;
	}
}
