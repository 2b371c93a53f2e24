/*
 * Builds a DocumentSender by passing a Context and a DocumentCrashlyticsTracker to the stored
 * DocumentDataModule. The instance get method resolves both values from providers, and the static
 * provideSender takes them directly. Both routes end in the same module call, so a caller that
 * already holds the values can skip the providers.
 */
package com.zalrilio.android.documentation.di;

import android.content.Context;

import com.zalrilio.android.documentation.common.tracking.DocumentSender;
import com.zalrilio.android.documentation.common.tracking.crashlytics.DocumentCrashlyticsTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DocumentDataModule_ProvideSenderFactory implements Provider<DocumentSender> {
  private final DocumentDataModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<DocumentCrashlyticsTracker> documentCrashlyticsTrackerProvider;

  public DocumentDataModule_ProvideSenderFactory(DocumentDataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DocumentCrashlyticsTracker> documentCrashlyticsTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.documentCrashlyticsTrackerProvider = documentCrashlyticsTrackerProvider;
  }

  @Override
  public DocumentSender get() {
    // Each get call resolves the context provider first and then the tracker provider, and nothing
    // is cached here.
    return provideSender(module, contextProvider.get(), documentCrashlyticsTrackerProvider.get());
  }

  public static DocumentSender provideSender(DocumentDataModule instance, Context context,
      DocumentCrashlyticsTracker tracker) {
    // If createDocumentSender returns null, an exception is raised instead of a null being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.createDocumentSender(context, tracker));
  }
}
