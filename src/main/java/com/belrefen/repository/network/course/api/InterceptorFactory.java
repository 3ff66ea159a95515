/*
 * Dagger factory for CourseRepository: each get() pulls a CourseApi from the provider and
 * constructs a new CourseRepository, so nothing is shared between calls; create and newInstance
 * offer the same construction as static calls.
 */
package com.belrefen.repository.network.course.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterceptorFactory implements Factory<CourseRepository> {
  private final Provider<CourseApi> provider;

  public InterceptorFactory(Provider<CourseApi> mCourseApiProvider) {
    this.provider = mCourseApiProvider;
  }

  public static InterceptorFactory create(Provider<CourseApi> mCourseApiProvider) {
    return new InterceptorFactory(mCourseApiProvider);
  }

  public static CourseRepository newInstance(CourseApi mCourseApi) {
    return new CourseRepository(mCourseApi);
  }

  @Override
  public CourseRepository get() {
    return newInstance(provider.get());
  }
}
