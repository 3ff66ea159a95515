/*
 * Builds a MainCourseViewModel for Dagger. The course repository goes to the constructor, and the
 * launcher is then set through the base view-model injector.
 */
package com.belrefen.gkapp.ui.mine.course;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;

import com.belrefen.repository.network.course.api.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCourseViewModelFactory implements Factory<MainCourseViewModel> {
    private final Provider<CourseRepository> repository;
    private final Provider<Launcher> launcher;

    public MainCourseViewModelFactory(Provider<CourseRepository> repository, Provider<Launcher> launcher) {
        this.repository = repository;
        this.launcher = launcher;
    }

    @Override
    public MainCourseViewModel get() {
        // Each get() asks the repository provider again; scoping decides whether the repository is
        // shared.
        MainCourseViewModel instance = newInstance(repository.get());
        // Done after construction, because the launcher belongs to the base view model; it is
        // unavailable inside the constructor.
        BaseViewModelMembersInjector.injectLauncher(instance, launcher.get());
        return instance;
    }

    public static MainCourseViewModelFactory create(Provider<CourseRepository> repository, Provider<Launcher> launcher) {
        return new MainCourseViewModelFactory(repository, launcher);
    }

    /**
     * Constructs without member injection; the launcher stays unset unless a caller injects it.
     */
    public static MainCourseViewModel newInstance(CourseRepository repository) {
        return new MainCourseViewModel(repository);
    }
}
