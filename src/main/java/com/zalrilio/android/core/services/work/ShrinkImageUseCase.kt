/*
 * Shrinks an image at a content URI so that it fits within a maximum height and width, then saves
 * it as a JPEG in the app's files directory and returns that file's URI. invoke takes its bounds
 * from the caller only when both are given, and otherwise from GetMaxImageDimensUseCase. It then
 * decodes the image, computes a single scale factor, scales the bitmap and writes it to a file.
 * Decoding, scaling and writing all run on the io dispatcher. An exception in those steps is sent
 * to the analytics sender and returned as Result.Error with an empty list.
 */
package com.zalrilio.android.core.services.work

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.core.util.extensions.runOrUnit
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.withContext

class ShrinkImageUseCase constructor(
    private val applicationContext: Context,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val coreSender: CoreAnalyticsSender,
    private val uuidGenerator: UUIDGenerator,
    private val getMaxImageDimensUseCase: GetMaxImageDimensUseCase
) {
    companion object

    private suspend fun createDirIfShould(outputDir: File) {
        withContext(dispatcherProvider.io) {
            if (!outputDir.exists())
                outputDir.mkdirs()
        }
    }

    private suspend fun createOutputFile(): File =
        withContext(dispatcherProvider.io) {
            // The file name comes from the generated UUID, and every output file goes into the
            // outputPath folder under filesDir.
            val jpegName = "JPEG-%s.jpeg".format(uuidGenerator.generateUuid().toString())
            val outputDirectory = File(applicationContext.filesDir, "outputPath")
            createDirIfShould(outputDirectory)
            File(outputDirectory, jpegName)
        }

    private suspend fun createScaledBitmap(bitmap: Bitmap, minimumScale: Float): Bitmap {
        return withContext(dispatcherProvider.io) {
            // Each side is multiplied by the same factor and rounded. For example, 4000x3000 at
            // 0.25 gives 1000x750. The false argument turns off bitmap filtering.
            val newWidth = (bitmap.width * minimumScale).roundToInt()
            val newHeight = (bitmap.height * minimumScale).roundToInt()
            Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false)
        }
    }

    private suspend fun decodeUriImageToBitmap(inputPath: String): Bitmap {
        return withContext(dispatcherProvider.io) {
            try {
                when {
                    // Below Android P the older MediaStore getBitmap call is used. From P on,
                    // ImageDecoder is used.
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> {
                        MediaStore.Images.Media.getBitmap(
                            applicationContext.contentResolver, Uri.parse(inputPath)
                        )
                    }
                    else -> {
                        ImageDecoder.decodeBitmap(
                            ImageDecoder.createSource(
                                applicationContext.contentResolver, Uri.parse(inputPath)
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // If the platform decoder throws any exception, the code falls back to decoding a
                // raw input stream from the content resolver.
                applicationContext.contentResolver.openInputStream(Uri.parse(inputPath)).use {
                    BitmapFactory.decodeStream(it)
                }
            }
        }
    }

    private fun calculateScale(max: Int, current: Int): Float {
        if (current > max) {
            // The scale is below 1 only when the image is larger than the bound, so images are
            // never enlarged. For example, max 1080 and current 2160 gives 0.5.
            return max.div(current * 1f)
        }

        return 1f
    }

    suspend operator fun invoke(
        inputPath: String, maxHeight: Int? = null, maxWidth: Int? = null
    ): Result<Uri> {
        val height: Int
        val width: Int
        // The caller's bounds are used only when both are non-null. If only one is given, it is
        // ignored.
        if (maxHeight != null && maxWidth != null) {
            height = maxHeight
            width = maxWidth
        } else {
            // An error from the dimension lookup is returned as it is, without being tracked.
            when (val imageDimensions = getMaxImageDimensUseCase.getMaxImageDimens()) {
                is Result.Error -> return imageDimensions
                is Result.Success -> {
                    height = imageDimensions.data.maxImageHeight
                    width = imageDimensions.data.maxImageWidth
                }
            }
        }

        return try {
            val bitmap = decodeUriImageToBitmap(inputPath)
            val heightScale = calculateScale(height, bitmap.height)
            val widthScale = calculateScale(width, bitmap.width)
            // Taking the smaller factor makes both sides fit and keeps the aspect ratio. For
            // example, with bounds 1000x1000 and an image 4000x2000, the width factor is 0.25 and
            // the height factor is 0.5, so 0.25 gives 1000x500.
            val minimumScale = minOf(heightScale, widthScale)

            val scaledBitmap = createScaledBitmap(bitmap, minimumScale)
            val uri = writeBitmapToFile(scaledBitmap)
            // A null URI, meaning the output file could not be opened, becomes an error.
            uri?.let {
                Result.Success(it)
            } ?: Result.Error(emptyList())
        } catch (e: Exception) {
            coreSender.track(CoreEvent.ExceptionThrown(e))

            Result.Error(emptyList())
        }
    }


    private suspend fun writeBitmapToFile(bitmap: Bitmap): Uri? {
        return withContext(dispatcherProvider.io) {
            val outputFile = createOutputFile()
            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(outputFile)
                // The image is written as a JPEG at quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            } catch (e: FileNotFoundException) {
                // Only FileNotFoundException is turned into null here. Other exceptions propagate
                // to the catch in invoke.
                return@withContext null
            } finally {
                // The stream is closed on both paths, and the close call is wrapped in runOrUnit.
                runOrUnit {
                    out?.close()
                }
            }
            return@withContext Uri.fromFile(outputFile)
        }
    }
}
