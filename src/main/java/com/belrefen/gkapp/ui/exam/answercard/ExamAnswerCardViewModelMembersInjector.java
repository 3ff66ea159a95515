/*
 * Injects only the Launcher into an already constructed ExamAnswerCardViewModel, delegating to
 * BaseViewModelMembersInjector just as ExamAnswerCardViewModelFactory.get() does.
 */
package com.belrefen.gkapp.ui.exam.answercard;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

public final class ExamAnswerCardViewModelMembersInjector implements dagger.MembersInjector<ExamAnswerCardViewModel> {

	private final Provider<Launcher> launcherProvider;

	public ExamAnswerCardViewModelMembersInjector(Provider<Launcher> launcherProvider)
	{
		this.launcherProvider = launcherProvider;
	}

	public static dagger.MembersInjector<ExamAnswerCardViewModel> create(Provider<Launcher> launcherProvider)
	{
		return new ExamAnswerCardViewModelMembersInjector(launcherProvider);
	}

	@Override
	public void injectMembers(ExamAnswerCardViewModel viewModel)
	{
		// Takes a Launcher from the provider on each call. Whether view models share one depends
		// on the provider's scope.
		BaseViewModelMembersInjector.injectLauncher(viewModel, launcherProvider.get());
	}
}
