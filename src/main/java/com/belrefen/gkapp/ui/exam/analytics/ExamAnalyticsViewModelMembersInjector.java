/*
 * Sets the Launcher on an existing ExamAnalyticsViewModel through BaseViewModelMembersInjector,
 * the same step ExamAnalyticsViewModelFactory.get() performs after construction.
 */
package com.belrefen.gkapp.ui.exam.analytics;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

public final class ExamAnalyticsViewModelMembersInjector implements dagger.MembersInjector<ExamAnalyticsViewModel> {

	private final Provider<Launcher> launcherProvider;

	public ExamAnalyticsViewModelMembersInjector(Provider<Launcher> launcherProvider)
	{
		this.launcherProvider = launcherProvider;
	}

	public static dagger.MembersInjector<ExamAnalyticsViewModel> create(Provider<Launcher> launcherProvider)
	{
		return new ExamAnalyticsViewModelMembersInjector(launcherProvider);
	}

	@Override
	public void injectMembers(ExamAnalyticsViewModel viewModel)
	{
		// The provider is queried on every injection, so whether instances share one Launcher
		// depends on how that provider is scoped.
		BaseViewModelMembersInjector.injectLauncher(viewModel, launcherProvider.get());
	}
}
