/*
 * Creates PlayCourseViewModel instances. get() resolves a Context, a ShareHelper and a
 * CourseRepository, passes them to the PlayCourseViewModel constructor through newInstance, and
 * then injects a Launcher into the new object. Nothing is resolved when the factory is built,
 * because the constructor and create() only keep the four providers. newInstance skips the
 * launcher step, so a view model made only through it has no launcher set by this class.
 */
package com.belrefen.gkapp.ui.course.play;

import android.content.Context;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.repository.network.course.api.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new PlayCourseViewModel from the current contextProvider values.
 */
public final class PlayCourseViewModelFactory implements Factory<PlayCourseViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<CourseRepository> courseApiProvider;
    private final Provider<Launcher> launcherProvider;
    private final Provider<ShareHelper> shareHelperProvider;

    /**
     * Parameter order is context, share helper, course repository, launcher. Swapping two
     * providers of different types will not compile, but the order must match create() and
     * newInstance.
     */
    public PlayCourseViewModelFactory(Provider<Context> contextProvider, Provider<ShareHelper> shareHelperProvider, Provider<CourseRepository> courseApiProvider, Provider<Launcher> launcherProvider) {
        this.contextProvider = contextProvider;
        this.shareHelperProvider = shareHelperProvider;
        this.courseApiProvider = courseApiProvider;
        this.launcherProvider = launcherProvider;
    }

    public static PlayCourseViewModelFactory create(Provider<Context> contextProvider, Provider<ShareHelper> shareHelperProvider, Provider<CourseRepository> courseApiProvider, Provider<Launcher> launcherProvider) {
        return new PlayCourseViewModelFactory(contextProvider, shareHelperProvider, courseApiProvider, launcherProvider);
    }

    public static PlayCourseViewModel newInstance(Context context, ShareHelper shareHelper, CourseRepository courseRepository) {
        return new PlayCourseViewModel(context, shareHelper, courseRepository);
    }

    @Override
    public PlayCourseViewModel get() {
        // The providers are queried in argument order: context, then share helper, then course
        // repository.
        PlayCourseViewModel instance = newInstance(this.contextProvider.get(), this.shareHelperProvider.get(), this.courseApiProvider.get());
        // The launcher is applied after construction, so the PlayCourseViewModel constructor runs
        // without it.
        BaseViewModelMembersInjector.injectLauncher(instance, this.launcherProvider.get());
        return instance;
    }
}
