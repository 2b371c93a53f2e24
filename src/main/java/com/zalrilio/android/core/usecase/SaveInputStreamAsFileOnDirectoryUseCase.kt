/*
 * Copies an input stream into a file under directory/outputPath on the IO dispatcher and returns
 * that file, or null if any step throws. The name defaults to "document-" plus a random UUID plus
 * ".pdf". After the copy, both streams are closed.
 */
package com.zalrilio.android.core.usecase

import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.withContext

class SaveInputStreamAsFileOnDirectoryUseCase(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val sender: CoreAnalyticsSender
) {
    suspend fun saveInputStreamAsFile(
        inputStream: InputStream,
        directory: File,
        fileName: String? = null
    ): File? {
        // A var outside withContext lets the block's result, or its reset to null, reach the
        // return.
        var outputFile: File? = null
        withContext(dispatcherProvider.io) {
            try {
                val finalFileName = fileName ?: "document-${UUID.randomUUID()}.pdf"
                val outputDirectory = File(directory, "outputPath")
                createDirectory(outputDirectory)
                outputFile = File(outputDirectory, finalFileName)

                // Passing false for append truncates any existing file of the same name.
                val outputStream = FileOutputStream(outputFile, false)
                outputStream.use { out ->
                    inputStream.use {
                        it.copyTo(out)
                    }
                }
            } catch (e: Exception) {
                sender.track(CoreEvent.ExceptionThrown(e))
                // Resetting to null keeps a partly written file from being returned.
                outputFile = null
            }
        }
        return outputFile
    }

    /**
     * mkdirs' result is ignored. If it fails, FileOutputStream throws and the catch returns null.
     */
    private fun createDirectory(outputDir: File): Unit =
        with(outputDir) {
            if (!exists()) {
                mkdirs()
            }
        }

    companion object
}
