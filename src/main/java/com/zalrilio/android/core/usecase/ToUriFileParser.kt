/*
 * Turns a Uri into a local file Uri by copying content-scheme documents into the app's first
 * external "documents" directory. parse returns null for a null Uri and passes non-content Uris
 * through unchanged. For content Uris it works on the IO dispatcher: it opens the stream, reads
 * the display name through queryDisplayName, and hands both to the save use case.
 */
package com.zalrilio.android.core.usecase

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.ContextCompat
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import kotlinx.coroutines.withContext

class ToUriFileParser(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val applicationContext: Context,
    private val saveInputStreamAsFileOnDirectory: SaveInputStreamAsFileOnDirectoryUseCase
) {

    suspend fun parse(verificationFileUri: Uri?): Uri? {
        verificationFileUri ?: return null

        if (verificationFileUri.scheme == ContentResolver.SCHEME_CONTENT) {
            return withContext(dispatcherProvider.io) {
                try {
                    // Get the local path
                    val documentsDir: File? = ContextCompat.getExternalFilesDirs(
                        applicationContext, "documents"
                    ).firstOrNull() // use first

                    val verificationInputStream: InputStream? =
                        applicationContext.contentResolver.openInputStream(verificationFileUri)
                    // The display name is cut to its last path segment and rejected if empty, "."
                    // or "..". A name like "a/../b.pdf" becomes "b.pdf", so the saved file cannot
                    // land outside documentsDir.
                    val fileName = queryDisplayName(verificationFileUri)
                        ?.let { File(it).name }
                        ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }

                    if (documentsDir != null && fileName != null && verificationInputStream != null) {
                        val file =
                            saveInputStreamAsFileOnDirectory.saveInputStreamAsFile(
                                verificationInputStream,
                                documentsDir,
                                fileName
                            )
                        file?.let { Uri.fromFile(it) }
                    } else {
                        // When any piece is missing, the stream is closed here because no saver
                        // takes it over.
                        verificationInputStream?.close()
                        null
                    }
                } catch (exception: FileNotFoundException) {
                    // A missing document shows up from openInputStream as FileNotFoundException,
                    // and this gives null instead of letting the exception propagate.
                    null
                }
            }
        } else {
            return verificationFileUri
        }
    }

    private fun queryDisplayName(contentUri: Uri): String? {
        var displayName: String? = null
        val returnCursor: Cursor? = applicationContext.contentResolver.query(contentUri, null, null, null, null)
        // Query the Document File metadata
        val nameIndex = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // moveToFirst must succeed before getString is called; an empty result leaves displayName
        // null.
        val hasRow = returnCursor?.moveToFirst() == true
        if (nameIndex != null && nameIndex >= 0 && hasRow && returnCursor != null) {
            displayName = returnCursor.getString(nameIndex)
        }
        returnCursor?.close()
        return displayName
    }
}
