/*
 * Writes a bitmap as a JPEG into a new temporary file under the app's external "photos" directory
 * and returns that file's absolute path. It returns null when creating, writing or closing the
 * file throws, and it reports each such exception to analytics.
 */
package com.zalrilio.android.mediamodule.domain

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import java.io.File
import java.io.FileOutputStream

class SaveBitmapInFileUseCase(
    private val context: Context,
    private val coreAnalyticsSender: CoreAnalyticsSender
) {

    fun saveBitmapToFile(bitmap: Bitmap, compressValue: Int): String? {
        var fileOutputStream: FileOutputStream? = null
        var tempFile: File? = null
        try {
            val tempFileName = "jpeg_${System.currentTimeMillis()}"
            // When no external files directory exists, firstOrNull yields null, and createTempFile
            // then falls back to the system temp directory; it also appends random characters, so
            // names with the same timestamp do not clash.
            tempFile = File.createTempFile(
                tempFileName,
                ".jpeg",
                ContextCompat.getExternalFilesDirs(context, "photos").firstOrNull()
            ) ?: return null

            fileOutputStream = FileOutputStream(tempFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressValue, fileOutputStream)
        } catch (exception: Exception) {
            tempFile = null
            coreAnalyticsSender.track(CoreEvent.ExceptionThrown(exception))
            return null
        } finally {
            // The stream is closed here on both paths, and a close failure returns null even when
            // compression already succeeded.
            try {
                fileOutputStream?.close()
            } catch (exception: Exception) {
                coreAnalyticsSender.track(CoreEvent.ExceptionThrown(exception))
                return null
            }
        }

        return tempFile?.absolutePath
    }
}
