/*
 * Injects the launcher into an ExamRegistrationViewModel that was built elsewhere, taking a value
 * from the provider on each injectMembers call.
 */
package com.belrefen.gkapp.ui.exam.registration;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamRegistrationViewModelMembersInjector implements MembersInjector<ExamRegistrationViewModel> {
    private final Provider<Launcher> launcherProvider;

    public ExamRegistrationViewModelMembersInjector(Provider<Launcher> provider) {
        this.launcherProvider = provider;
    }

    public static MembersInjector<ExamRegistrationViewModel> create(Provider<Launcher> provider) {
        return new ExamRegistrationViewModelMembersInjector(provider);
    }

    @Override
    public void injectMembers(ExamRegistrationViewModel examRegistrationViewModel) {
        // Uses the same shared base injector as ExamRegistrationViewModelFactory.get(), so both
        // paths set the launcher in the same way.
        BaseViewModelMembersInjector.injectLauncher(examRegistrationViewModel, this.launcherProvider.get());
    }
}
