/*
 * Builds the multipart "attachment" part for an upload from a Uri. A file-scheme Uri is sent from
 * disk by its path, and any other is read fully into memory through the content resolver. The type
 * string picks the part's file name and also becomes its media type.
 */
package com.zalrilio.android.core.data.request

import android.content.Context
import android.net.Uri
import com.zalrilio.android.core.util.extensions.getExtension
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class RequestPartFactory(
    private val context: Context
) {

    private fun partFileName(fileType: String?, extension: String): String {
        return when {
            // Checks run in order, so a type containing both "video" and "image" is named
            // video.mp4. A null or unmatched type falls back to "file" followed by whatever
            // getExtension returned.
            fileType.orEmpty().contains("video") -> "video.mp4"
            fileType.orEmpty().contains("photo") || fileType.orEmpty().contains("image") -> "photo.jpg"
            else -> "file$extension"
        }
    }

    fun createPart(avatarUri: Uri, fileType: String): MultipartBody.Part {
        val avatarFile = File(avatarUri.path)
        val fileName = partFileName(fileType, avatarFile.getExtension())
        val filePart: MultipartBody.Part
        val mimeType = fileType.toMediaTypeOrNull()
        if (avatarUri.scheme.startsWith("file")) {
            val reqFile = avatarFile.asRequestBody(mimeType)
            filePart = MultipartBody.Part.createFormData("attachment", fileName, reqFile)
        } else {
            val stream = context.contentResolver.openInputStream(avatarUri)!!
            val reqFile = stream.use { it.readBytes() }.toRequestBody(mimeType)
            filePart = MultipartBody.Part.createFormData("attachment", fileName, reqFile)
        }
        return filePart
    }

    companion object
}
