/*
 * Supplies Dagger with the OssUploadApi built by the module's ossUploadApi method. get() goes
 * through the static provideOssUploadApi, so both reject a null result the same way.
 */
package app.network.di;

import com.belrefen.repository.network.session.OssUploadApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OssUploadApiFactory implements Factory<OssUploadApi> {
  private final NetworkModule module;

  public OssUploadApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OssUploadApi get() {
    // No instance is kept, so repeated calls each invoke the module.
    return provideOssUploadApi(module);
  }

  public static OssUploadApiFactory create(NetworkModule module) {
    return new OssUploadApiFactory(module);
  }

  public static OssUploadApi provideOssUploadApi(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.ossUploadApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
