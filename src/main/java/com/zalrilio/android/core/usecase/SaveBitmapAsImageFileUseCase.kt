package com.zalrilio.android.core.usecase

import android.content.Context
import android.graphics.Bitmap
import com.zalrilio.android.core.analytics.CoreTracker
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext

class SaveBitmapAsImageFileUseCase(
    private val coreTracker: CoreTracker,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val applicationContext: Context
) {

    /**
     * Writes cacheDir/images/fileName as a PNG and returns whether encoding succeeded. Only an IOException is caught; it
     * is recorded and false is returned, while other exceptions reach the caller.
     */
    suspend fun saveBitmapAsImageFile(fileName: String, bitmap: Bitmap) = withContext(dispatcherProvider.io) {
        try {
            val imagesDirectory = File(applicationContext.cacheDir, "images")
            // mkdirs also creates missing parents.
            if (!imagesDirectory.exists()) {
                imagesDirectory.mkdirs()
            } else if (!imagesDirectory.isDirectory && imagesDirectory.canWrite()) {
                // a plain file is in the directory's place; replace it with the directory
                imagesDirectory.delete()
                imagesDirectory.mkdirs()
            }

            // An existing file with the same name is overwritten.
            val file = File(imagesDirectory, fileName)
            val fileOutputStream = FileOutputStream(file)

            // PNG is lossless, so the quality value 100 has no effect.
            fileOutputStream.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        } catch (ex: IOException) {
            coreTracker.recordException(applicationContext, ex)
            false
        }

    }

}
