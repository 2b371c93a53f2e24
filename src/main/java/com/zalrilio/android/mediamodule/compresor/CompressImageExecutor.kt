/*
 * Compresses an image with FFmpeg: a fresh output Uri is created, both Uris become FFmpeg SAF
 * parameters, and the argument array goes to FFMPEGQueryProcessor, which runs it and reports the
 * result.
 */
package com.zalrilio.android.mediamodule.compresor

import android.content.Context
import android.net.Uri
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.zalrilio.android.core.models.MaxImageDimen
import com.zalrilio.android.mediamodule.camerax.domain.ImageDirUriProvider

class CompressImageExecutor(
    private val context: Context,
    private val ffmpegQueryProcessor: FFMPEGQueryProcessor,
    private val imageDirUriProvider: ImageDirUriProvider
) {
    suspend operator fun invoke(file: Uri?, maxDimens: MaxImageDimen?): CompressResponse = try {
        val outputPathUri = imageDirUriProvider.createImageUri()
        val inputFile = FFmpegKitConfig.getSafParameterForRead(context, file)
        val outputFile = FFmpegKitConfig.getSafParameterForWrite(context, outputPathUri)
        val query = buildScaleArgs(inputFile, outputFile, maxDimens)
        // A null output Uri throws here and, like any exception above, is returned as an Error.
        ffmpegQueryProcessor.process(query, outputPathUri!!)
    } catch (exception: Exception) {
        CompressResponse.Error(exception)
    }

    private fun buildScaleArgs(inputImage: String, outputImage: String, maxDimens: MaxImageDimen?): Array<String> = buildList {
        add("-i")
        add(inputImage)
        // With no dimensions, no filter is added and the image keeps its own size.
        maxDimens?.let {
            add("-vf")
            // Shrinks the image to fit within the max dimensions, keeping its aspect ratio
            val scaleFilter =
                "scale='min(${it.maxImageWidth},iw)':'min(${it.maxImageHeight},ih)':force_original_aspect_ratio=decrease"
            // Because of min(...,iw), images are never enlarged; e.g. 4000x3000 with limits
            // 1920x1080 is scaled by 0.36 to 1440x1080.
            add(scaleFilter)
        }
        add(outputImage)
    }.toTypedArray()
}
