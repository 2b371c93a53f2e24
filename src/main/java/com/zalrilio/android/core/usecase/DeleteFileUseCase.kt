/*
 * Deletes the content behind a Uri through deleteUriContent with the application context. The path
 * variant first parses the string into a Uri.
 */
package com.zalrilio.android.core.usecase

import android.content.Context
import android.net.Uri
import com.zalrilio.android.core.util.extensions.deleteUriContent

class DeleteFileUseCase(
    private val applicationContext: Context
) {

    fun deleteFile(fileUri: Uri) {
        fileUri.deleteUriContent(applicationContext)
    }

    fun deleteFileByPath(fileUri: String) {
        deleteFile(Uri.parse(fileUri))
    }

}
