/*
 * Decodes a Base64 PDF string into a uniquely named temp file in the app's external "pdfs"
 * directory on the IO dispatcher. It returns that file's FileProvider content URI as a string. Any
 * exception along the way produces null and is sent to analytics as a simple event.
 */
package com.zalrilio.android.core.util.usecase

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.usecase.application.ApplicationIdProvider
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.withContext

class CreatePdfUseCase(
    private val context: Context,
    coroutineDispatcher: CoroutinesDispatcherProvider,
    coreAnalyticsSender: CoreAnalyticsSender,
    private val accountIdProvider: ApplicationIdProvider
) {
    private val dispatcherProvider = coroutineDispatcher
    private val analyticsSender = coreAnalyticsSender
    private val base64Flags = Base64.DEFAULT
    private val outputPathKey = "outputPath"

    /**
     * Returns the content URI string, or null if decoding, file creation, writing or URI lookup
     * throws.
     */
    suspend fun createPdf(encodedPdf: String, folderName: String, filePrefix: String): String? {
        return withContext(dispatcherProvider.io) {
            var fOutputStream: FileOutputStream? = null
            var outputPath: String? = null
            try {
                // With prefix "invoice" this gives e.g. "invoice-<uuid>"; createTempFile then adds
                // its own random characters before ".pdf".
                val fileName = String.format(
                    "$filePrefix-%s",
                    UUID.randomUUID().toString()
                )
                val filesDirs = ContextCompat.getExternalFilesDirs(context, "pdfs")

                val file = File.createTempFile(
                    fileName,
                    ".pdf",
                    filesDirs.firstOrNull()
                )

                // Malformed Base64 throws IllegalArgumentException here, which the catch below
                // turns into a null result.
                val encodedFile = Base64.decode(encodedPdf, base64Flags)
                fOutputStream = FileOutputStream(file, false)
                fOutputStream.write(encodedFile)
                fOutputStream.flush()
                fOutputStream.close()


                Uri.fromFile(file)
                // The authority is the id plus ".fileprovider", e.g. "com.example" becomes
                // "com.example.fileprovider".
                val url = FileProvider.getUriForFile(
                    context,
                    "${accountIdProvider.get()}.fileprovider",
                    file
                )

                outputPath = url.toString()
            } catch (exception: Exception) {
                outputPath = null
                analyticsSender.track(CoreEvent.SimpleEvent(exception.toString()))
            } finally {
                // This second close covers the case where write or flush throws before the close
                // above runs; its own failure is only tracked, so the method still returns.
                try {
                    fOutputStream?.close()
                } catch (exception: Exception) {
                    analyticsSender.track(CoreEvent.SimpleEvent(exception.toString()))
                }
            }
            outputPath
        }
    }
}
