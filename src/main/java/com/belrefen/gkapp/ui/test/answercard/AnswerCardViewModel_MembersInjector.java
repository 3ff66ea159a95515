/*
 * Sets the Launcher on an AnswerCardViewModel that already exists, by delegating to
 * BaseViewModel_MembersInjector. The ExamRepository is not touched here, since it is a constructor
 * argument that only AnswerCardViewModel_Factory supplies.
 */
package com.belrefen.gkapp.ui.test.answercard;

import com.belrefen.gkapp.base.BaseViewModel_MembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class AnswerCardViewModel_MembersInjector implements MembersInjector<AnswerCardViewModel> {

    private final Provider<Launcher> launcherProvider;

    public AnswerCardViewModel_MembersInjector(Provider<Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    @Override
    public void injectMembers(AnswerCardViewModel instance) {
        // Each call asks the provider again, so the launcher set here depends on the provider's
        // scope.
        BaseViewModel_MembersInjector.injectLauncher(instance, launcherProvider.get());
    }

    public static MembersInjector<AnswerCardViewModel> create(Provider<Launcher> launcherProvider) {
        return new AnswerCardViewModel_MembersInjector(launcherProvider);
    }
}
