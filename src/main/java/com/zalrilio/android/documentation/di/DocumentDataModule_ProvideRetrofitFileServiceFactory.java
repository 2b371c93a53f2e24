/*
 * Supplies a DownloadFileApi by asking the stored DocumentDataModule to create one, and rejects a
 * null result.
 */
package com.zalrilio.android.documentation.di;

import com.zalrilio.android.documentation.detail.domain.service.api.DownloadFileApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DocumentDataModule_ProvideRetrofitFileServiceFactory implements Provider<DownloadFileApi> {
  private final DocumentDataModule module;

  public DocumentDataModule_ProvideRetrofitFileServiceFactory(DocumentDataModule module) {
    this.module = module;
  }

  @Override
  public DownloadFileApi get() {
    // Delegates on every call, and this class keeps no result between calls.
    return provideRetrofitFileService(module);
  }

  public static DownloadFileApi provideRetrofitFileService(DocumentDataModule instance) {
    // checkNotNullFromProvides throws if createDownloadFileApi returns null, so callers never
    // receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.createDownloadFileApi());
  }
}
