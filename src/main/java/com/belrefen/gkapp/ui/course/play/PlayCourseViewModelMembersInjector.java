/*
 * Injects the launcher into an existing PlayCourseViewModel. It performs the same
 * post-construction step that PlayCourseViewModelFactory.get() performs for new instances.
 */
package com.belrefen.gkapp.ui.course.play;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayCourseViewModelMembersInjector implements MembersInjector<PlayCourseViewModel> {
    private final Provider<Launcher> launcherProvider;

    public PlayCourseViewModelMembersInjector(Provider<Launcher> provider) {
        this.launcherProvider = provider;
    }

    public static MembersInjector<PlayCourseViewModel> create(Provider<Launcher> provider) {
        return new PlayCourseViewModelMembersInjector(provider);
    }

    @Override
    public void injectMembers(PlayCourseViewModel playCourseViewModel) {
        // launcherProvider is asked for a value on every call, so the provider decides whether
        // instances share a launcher.
        BaseViewModelMembersInjector.injectLauncher(playCourseViewModel, this.launcherProvider.get());
    }
}
