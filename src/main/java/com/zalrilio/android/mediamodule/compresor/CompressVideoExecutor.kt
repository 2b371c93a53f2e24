/*
 * Re-encodes a video with FFmpeg, optionally mirroring it, into a newly created video Uri. cancel
 * stops all running FFmpeg sessions, so a pending invoke returns a cancellation Error.
 */
package com.zalrilio.android.mediamodule.compresor

import android.content.Context
import android.net.Uri
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.zalrilio.android.mediamodule.camerax.domain.VideoDirUriProvider

class CompressVideoExecutor(
        private val context: Context,
        private val ffmpegQueryProcessor: FFMPEGQueryProcessor,
        private val videoDirUriProvider: VideoDirUriProvider
) {

    suspend operator fun invoke(file: Uri?, flipHorizontal: Boolean): CompressResponse = try {
        val outputUri = videoDirUriProvider.createVideoUri()
        val inputFile = FFmpegKitConfig.getSafParameterForRead(context, file)
        val outputFile = FFmpegKitConfig.getSafParameterForWrite(context, outputUri)
        val query = buildCompressArgs(inputFile, outputFile, flipHorizontal)
        ffmpegQueryProcessor.process(query, outputUri!!)
    } catch (exception: Exception) {
        CompressResponse.Error(exception)
    }

    fun cancel() {
        ffmpegQueryProcessor.cancelAll()
    }

    private fun buildCompressArgs(inputVideo: String, outputVideo: String, flipHorizontal: Boolean): Array<String> = buildList {
        // -y lets FFmpeg overwrite the freshly created output file without prompting.
        add("-y")
        add("-i")
        add(inputVideo)
        if (flipHorizontal) {
            add("-vf")
            add("hflip")
        }
        add("-c")
        add("copy")
        // This video-specific codec outranks the general -c copy, so video is re-encoded with
        // libx264 while other streams are copied.
        add("-vcodec")
        add("libx264")
        // Higher CRF values give smaller files at lower quality.
        add("-crf")
        add("27")
        add("-preset")
        add("veryfast")
        add(outputVideo)
    }.toTypedArray()
}
