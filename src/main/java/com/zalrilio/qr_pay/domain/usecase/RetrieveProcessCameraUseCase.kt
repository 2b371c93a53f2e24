/*
 * Obtains the CameraX ProcessCameraProvider as a suspend call. The future from getInstance is read
 * straight away if already complete; otherwise the coroutine suspends until a listener resumes it,
 * and cancelling the coroutine cancels the future.
 */
package com.zalrilio.qr_pay.domain.usecase

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.work.DirectExecutor
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class RetrieveProcessCameraUseCase(
    private val context: Context
) {
    suspend fun awaitCameraProvider(): ProcessCameraProvider {
        val future = ProcessCameraProvider.getInstance(context)
        return if (future.isDone) {
            future.getDone()
        } else {
            awaitCameraProviderAsync(future)
        }
    }

    private suspend fun awaitCameraProviderAsync(future: ListenableFuture<ProcessCameraProvider>): ProcessCameraProvider =
        suspendCancellableCoroutine { cont ->
            val runnable =
                Runnable {
                    runCatching {
                        cont.resume(future.get())
                    }.onFailure {
                        // Failures from get are usually an ExecutionException wrapping the real
                        // error, so the cause is unwrapped; a cancelled future cancels the
                        // coroutine instead of failing it.
                        val exception = it.cause ?: it
                        if (it is CancellationException) {
                            cont.cancel(exception)
                        } else {
                            cont.resumeWithException(exception)
                        }
                    }
                }
            // DirectExecutor runs the listener on whichever thread completes the future, or
            // immediately if it is already done.
            future.addListener(runnable, DirectExecutor.INSTANCE)
            cont.invokeOnCancellation { future.cancel(false) }
        }

    private fun <V> ListenableFuture<V>.getDone(): V =
        try {
            get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
}
