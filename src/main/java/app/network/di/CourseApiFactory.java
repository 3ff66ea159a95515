/*
 * Produces the CourseApi for injection by calling the module's courseApi method through the static
 * provideCourseApi, which turns a null result into a NullPointerException.
 */
package app.network.di;

import com.belrefen.repository.network.course.api.CourseApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseApiFactory implements Factory<CourseApi> {
  private final NetworkModule module;

  public CourseApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CourseApi get() {
    // No caching here, so every call reaches the module again.
    return provideCourseApi(module);
  }

  public static CourseApiFactory create(NetworkModule module) {
    return new CourseApiFactory(module);
  }

  public static CourseApi provideCourseApi(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.courseApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
