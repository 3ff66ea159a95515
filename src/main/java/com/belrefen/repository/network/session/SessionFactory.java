/*
 * Dagger factory for FileUploader: every get() asks the provider for an OssUploadApi and builds a
 * new FileUploader from it, keeping nothing between calls; create makes the factory and
 * newInstance makes the uploader without a provider.
 */
package com.belrefen.repository.network.session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<FileUploader> {
  private final Provider<OssUploadApi> provider;

  public SessionFactory(Provider<OssUploadApi> mOssUploadApiProvider) {
    this.provider = mOssUploadApiProvider;
  }

  public static SessionFactory create(Provider<OssUploadApi> mOssUploadApiProvider) {
    return new SessionFactory(mOssUploadApiProvider);
  }

  public static FileUploader newInstance(OssUploadApi mOssUploadApi) {
    return new FileUploader(mOssUploadApi);
  }

  @Override
  public FileUploader get() {
    return newInstance(provider.get());
  }
}
