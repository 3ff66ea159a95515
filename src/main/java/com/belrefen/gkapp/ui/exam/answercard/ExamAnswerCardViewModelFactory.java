/*
 * Dagger factory for ExamAnswerCardViewModel. get() takes a PaperDialogs and an ApiRepository from
 * their providers, constructs the view model through newInstance, and sets its Launcher via
 * BaseViewModelMembersInjector before returning it. The launcher is not a constructor argument, so
 * it is absent while the constructor runs.
 */
package com.belrefen.gkapp.ui.exam.answercard;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.exam.paper.PaperDialogs;
import com.belrefen.repository.network.client.ApiRepository;

import javax.inject.Provider;

public final class ExamAnswerCardViewModelFactory implements dagger.internal.Factory<ExamAnswerCardViewModel>	{
    private final Provider<PaperDialogs> paperProvider;
    private final Provider<ApiRepository> testRepositoryProvider;
    private final Provider<Launcher> launcherProvider;

    public ExamAnswerCardViewModelFactory(Provider<PaperDialogs> paperProvider, Provider<ApiRepository> testRepositoryProvider, Provider<Launcher> launcherProvider)
	{
        this.paperProvider = paperProvider;
        this.testRepositoryProvider = testRepositoryProvider;
        this.launcherProvider = launcherProvider;
    }

    public static ExamAnswerCardViewModelFactory create(Provider<PaperDialogs> paperProvider, Provider<ApiRepository> testRepositoryProvider, Provider<Launcher> launcherProvider)
	{
        return new ExamAnswerCardViewModelFactory(paperProvider, testRepositoryProvider, launcherProvider);
    }

    public static ExamAnswerCardViewModel newInstance(PaperDialogs paper, ApiRepository testRepository)
	{
        return new ExamAnswerCardViewModel(paper, testRepository);
    }

    @Override
    public ExamAnswerCardViewModel get()
	{
		// Providers are read on every call, and each call returns a new view model.
		ExamAnswerCardViewModel viewModel = newInstance(paperProvider.get(), testRepositoryProvider.get());
		// Skipping this leaves the launcher uninjected, since newInstance passes only the two
		// constructor arguments.
		BaseViewModelMembersInjector.injectLauncher(viewModel, launcherProvider.get());

		return viewModel;
	}
}
