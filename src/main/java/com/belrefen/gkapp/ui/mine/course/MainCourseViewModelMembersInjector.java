/*
 * Member injector for MainCourseViewModel. It sets only the launcher the view model inherits, on
 * an instance constructed elsewhere.
 */
package com.belrefen.gkapp.ui.mine.course;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCourseViewModelMembersInjector implements MembersInjector<MainCourseViewModel> {
    private final Provider<Launcher> launcher;

    public MainCourseViewModelMembersInjector(Provider<Launcher> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void injectMembers(MainCourseViewModel instance) {
        // Pulls a launcher from the provider on every call and hands it to the base injector that
        // owns that member.
        BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
    }

    public static MembersInjector<MainCourseViewModel> create(Provider<Launcher> launcher) {
        return new MainCourseViewModelMembersInjector(launcher);
    }

}
