/*
 * Polls WorkManager for a one-time request's WorkInfo until its state is finished, then reports
 * success and output data as a WorkResult. Each loop iteration fetches a fresh future. If the
 * future is done it is read directly; otherwise the coroutine suspends on a listener. The loop
 * waits waitTimePerAttempt milliseconds between unfinished checks and has no attempt limit.
 */
package com.zalrilio.android.core.usecase.work

import androidx.work.DirectExecutor
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class FetchWorkerResultUseCase(
    val appWorkManager: WorkManager
) {
    suspend fun awaitWorkResult(
        uploadWork: OneTimeWorkRequest,
        waitTimePerAttempt: Long
    ): WorkResult {
        do {
            // Query the current work info on every attempt
            val future = appWorkManager.getWorkInfoById(uploadWork.id)
            val status = if (future.isDone) {
                try {
                    future.get()
                } catch (e: ExecutionException) {
                    // get wraps failures in ExecutionException, so the underlying cause is
                    // rethrown, or the wrapper itself if it has no cause.
                    throw e.cause ?: e
                }
            } else {
                // Suspend until the future completes without blocking the caller
                suspendCancellableCoroutine { action ->
                    future.addListener(
                        {
                            // [Future] will always throw an [ExecutionException] from the get
                            // method when wrapping an exception.
                            // Use an exception helper in the same fashion as above to unwrap
                            val failure = { error: Throwable -> error.cause ?: error }
                            try {
                                action.resume(future.get())
                            } catch (error: Throwable) {
                                if (error is CancellationException) {
                                    // A cancelled future cancels the coroutine instead of resuming
                                    // it with an exception.
                                    action.cancel(failure(error))
                                } else {
                                    action.resumeWithException(failure(error))
                                }
                            }
                        },
                        DirectExecutor.INSTANCE
                    )
                    // If the waiting coroutine is cancelled, the pending future is cancelled too,
                    // without interrupting it.
                    action.invokeOnCancellation { error ->
                        future.cancel(false)
                    }
                }
            }
            when {
                // Only SUCCEEDED counts as success; FAILED and CANCELLED also end the loop, but
                // with isSuccess false.
                status!!.state.isFinished -> {
                    return WorkResult(
                        status.state == WorkInfo.State.SUCCEEDED,
                        status.outputData
                    )
                }
                else -> delay(waitTimePerAttempt)
            }
        } while (true)
    }

}
