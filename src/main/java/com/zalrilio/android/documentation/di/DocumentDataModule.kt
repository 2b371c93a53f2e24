/*
 * Supplies Hilt singleton-component bindings for the documentation feature: a Retrofit client for
 * file downloads and the DocumentSender used for tracking.
 */
package com.zalrilio.android.documentation.di

import android.content.Context
import com.zalrilio.android.documentation.common.tracking.DocumentSender
import com.zalrilio.android.documentation.common.tracking.crashlytics.DocumentCrashlyticsTracker
import com.zalrilio.android.documentation.detail.domain.service.api.DownloadFileApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class DocumentDataModule {

    @Provides
    fun createDownloadFileApi(): DownloadFileApi {
        // Retrofit's builder requires a base URL before build() succeeds.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://localhost/")
            .build()

        return retrofit.create(DownloadFileApi::class.java)
    }

    /**
     * This binding is unscoped, so each injection point receives a new DocumentSender whose only
     * tracker is the Crashlytics one.
     */
    @Provides
    fun createDocumentSender(
        applicationContext: Context,
        documentCrashlyticsTracker: DocumentCrashlyticsTracker
    ): DocumentSender {
        return DocumentSender(applicationContext, listOf(documentCrashlyticsTracker))
    }
}
