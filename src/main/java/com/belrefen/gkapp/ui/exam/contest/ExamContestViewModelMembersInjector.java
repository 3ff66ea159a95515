/*
 * Supplies the Launcher to an existing ExamContestViewModel through BaseViewModelMembersInjector,
 * matching the member step in ExamContestViewModelFactory.get().
 */
package com.belrefen.gkapp.ui.exam.contest;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

public final class ExamContestViewModelMembersInjector implements dagger.MembersInjector<ExamContestViewModel> {

	private final Provider<Launcher> launcherProvider;

	public ExamContestViewModelMembersInjector(Provider<Launcher> launcherProvider)
	{
		this.launcherProvider = launcherProvider;
	}

	public static dagger.MembersInjector<ExamContestViewModel> create(Provider<Launcher> launcherProvider)
	{
		return new ExamContestViewModelMembersInjector(launcherProvider);
	}

	@Override
	public void injectMembers(ExamContestViewModel viewModel)
	{
		// Each injection asks the provider again, so whether view models share a Launcher depends
		// on the provider's scope.
		BaseViewModelMembersInjector.injectLauncher(viewModel, launcherProvider.get());
	}
}
