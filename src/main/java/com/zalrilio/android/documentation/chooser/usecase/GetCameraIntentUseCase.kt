/*
 * Builds a camera capture intent that saves the photo as a new randomly named JPEG in the app's
 * documents folder on external files storage, shared with the camera app through a FileProvider
 * URI. The URI is kept in uriImageResult so the caller can read the photo after capture.
 * createCameraIntent must run first, or reading the URI throws.
 */
package com.zalrilio.android.documentation.chooser.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zalrilio.android.core.usecase.application.ApplicationIdProvider
import java.io.File
import java.util.UUID

class GetCameraIntentUseCase(
    private val applicationContext: Context,
    private val applicationIdProvider: ApplicationIdProvider,
) {
    /**
     * Replaced on every call, so only the latest intent's file stays reachable.
     */
    lateinit var uriImageResult: Uri

    fun createCameraIntent(): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val pictureDirectory = ContextCompat.getExternalFilesDirs(applicationContext, DOCUMENTS_FOLDER_NAME).first()
        val file = File(pictureDirectory, UUID.randomUUID().toString() + ".jpg")
        uriImageResult = FileProvider.getUriForFile(
            applicationContext,
            applicationIdProvider.get() + ".fileprovider",
            file,
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriImageResult)
        return intent
    }

    companion object {
        private const val DOCUMENTS_FOLDER_NAME = "documents"
    }
}
