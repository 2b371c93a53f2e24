/*
 * Runs an FFmpeg argument array and maps the session's return code to a CompressResponse. Success
 * yields the output Uri. Cancellation deletes the partial output and yields a
 * CancellationException. Any other code wraps the session's failure stack trace in an
 * IllegalStateException.
 */
package com.zalrilio.android.mediamodule.compresor

import android.net.Uri
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.usecase.DeleteFileUseCase
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class FFMPEGQueryProcessor(
    private val deleteFileUseCase: DeleteFileUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {
    /**
     * executeWithArguments blocks until FFmpeg finishes, so it runs on the computation dispatcher
     * instead of the caller's thread.
     */
    suspend fun process(query: Array<String>, outputUri: Uri): CompressResponse = withContext(dispatcherProvider.computation) {
        val session = FFmpegKit.executeWithArguments(query)
        when {
            ReturnCode.isSuccess(session.returnCode) -> CompressResponse.Success(outputUri)
            ReturnCode.isCancel(session.returnCode) -> handleCancellation(outputUri)
            else -> handleFailure(session)
        }
    }

    // Removes the partially written output before reporting the cancellation
    private fun handleCancellation(outputUri: Uri): CompressResponse.Error<*> {
        deleteFileUseCase.deleteFile(outputUri)
        return CompressResponse.Error(CancellationException())
    }

    private fun handleFailure(result: FFmpegSession): CompressResponse.Error<*> = CompressResponse.Error(IllegalStateException(result.failStackTrace))

    fun cancelAll() {
        // Cancels every session, so a blocked process call sees a cancel return code.
        FFmpegKit.cancel()
    }
}
