/*
 * Downloads a document into app-specific external storage and exposes it as a content URI through
 * FileProvider. getDocumentUri takes the first external "documents" directory,
 * tryToDownloadTheFile asks DownloadFileRepository to write the file there, and toContentUri wraps
 * the resulting File under an authority built from the application id plus ".fileprovider". A null
 * from any step ends the chain with a null result.
 */
package com.zalrilio.android.documentation.detail.domain.usecase

import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zalrilio.android.core.context.documentation.usecases.GetDocumentUriUseCase
import com.zalrilio.android.core.usecase.application.ApplicationIdProvider
import com.zalrilio.android.documentation.detail.domain.repository.DownloadFileRepository
import java.io.File

class DownloadFormUseCase (
    private val applicationContext: Context,
    private var applicationIdProvider: ApplicationIdProvider,
    private val downloadFileRepository: DownloadFileRepository
) : GetDocumentUriUseCase {
    /**
     * Downloads the document into the app's external "documents" folder and returns
     * a content URI for it, or null when no folder is available or the download fails.
     */
    override suspend fun getDocumentUri(documentPath: String): Uri? {
        // The first entry is the primary external volume, and that entry can itself be null when
        // the storage is unavailable, which also leads to a null result.
        val sdcardPath = ContextCompat.getExternalFilesDirs(applicationContext, "documents").firstOrNull()

        return sdcardPath?.let {
            return tryToDownloadTheFile(documentPath, it)
        } ?: run {
            return null
        }
    }

    private suspend fun tryToDownloadTheFile(documentPath: String, pdfDir: File): Uri? {
        val file = downloadFileRepository.downloadFile(documentPath, pdfDir)
        return file?.let {
            toContentUri(it)
        } ?: run {
            null
        }
    }

    private fun toContentUri(outputFile: File): Uri =
        Uri.fromFile(outputFile).let {
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths
            // configured for this authority.
            FileProvider.getUriForFile(
                applicationContext, applicationIdProvider.get() + ".fileprovider",
                outputFile
            )
        }

    companion object
}
