/*
 * Sets the Launcher on an already built YearsAnswerCardViewModel, using the same
 * BaseViewModelMembersInjector step the factory runs after construction.
 */
package com.belrefen.gkapp.ui.yearspaper.card;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearsAnswerCardViewModel_MembersInjector implements MembersInjector<YearsAnswerCardViewModel> {
    private final Provider<Launcher> launcherProvider;

    public YearsAnswerCardViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<YearsAnswerCardViewModel> create(Provider<Launcher> launcherProvider) {
        return new YearsAnswerCardViewModel_MembersInjector(launcherProvider);
    }

    @Override
    public void injectMembers(YearsAnswerCardViewModel yearsAnswerCardViewModel) {
        // Each call asks the provider again, so whether instances share one launcher depends on
        // the provider's scope.
        BaseViewModelMembersInjector.injectLauncher(yearsAnswerCardViewModel, this.launcherProvider.get());
    }
}
