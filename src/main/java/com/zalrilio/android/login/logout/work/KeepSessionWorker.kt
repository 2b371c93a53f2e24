/*
 * Runs a delayed logout once the owner stops: the worker captures whether logout is pending,
 * clears that flag, waits the keep-session time, then restores the captured flag and applies
 * logout. Requests go through the companion with a caller-supplied tag so they can be cancelled as
 * a group.
 */
package com.zalrilio.android.login.logout.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zalrilio.android.core.session.UpdateLogoutUseCase
import com.zalrilio.android.login.logout.usecase.ApplyLogoutUseCase
import com.zalrilio.android.login.logout.usecase.ShouldLogoutUseCase
import com.zalrilio.android.security.session.keep.domain.KeepSessionRepository
import kotlinx.coroutines.delay
import java.util.UUID

class KeepSessionWorker(
    private val context: Context,
    private val arguments: WorkerParameters,
    private val updateLogoutUseCase: UpdateLogoutUseCase,
    private val shouldLogoutUseCase: ShouldLogoutUseCase,
    private val applyLogoutUseCase: ApplyLogoutUseCase,
    private val keepSessionRepository: KeepSessionRepository,
) :
    CoroutineWorker(context, arguments) {

    // Waits the configured keep-session time before applying the pending logout.
    override suspend fun doWork(): Result {

        val timeInSeconds = keepSessionRepository.getTimeInSeconds()

        // Read before the flag is cleared on the next line, so the value restored after the wait
        // is the pre-wait decision.
        val shouldLogout = shouldLogoutUseCase.shouldLogout()

        updateLogoutUseCase(false)

        // Seconds become milliseconds, e.g. 30 gives a 30000 ms suspension; cancelling the work
        // here stops the coroutine, leaving the flag false and skipping the steps below.
        delay(timeInSeconds * 1000L)

        updateLogoutUseCase(shouldLogout)

        applyLogoutUseCase.applyLogout()

        return Result.success()
    }

    companion object {

        /**
         * Each call enqueues a new independent request with no unique-work policy.
         */
        fun enqueue(applicationContext: Context, tag: String): UUID {
            val keepSessionWorker: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<KeepSessionWorker>().addTag(tag)
                    .build()
            WorkManager.getInstance(applicationContext).enqueue(keepSessionWorker)

            return keepSessionWorker.id
        }
    }
}
