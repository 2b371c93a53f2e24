/*
 * Runs unpairing and logout as one-off background work and exposes its progress as LiveData tied
 * to the request id.
 */
package com.zalrilio.android.login.logout.work

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zalrilio.android.security.pin.usecase.UnPairAndLogoutUseCase

class UnPairAndLogoutWorker(
    private val context: Context,
    private val params: WorkerParameters,
    private val unPairAndLogout: UnPairAndLogoutUseCase,
) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {

        unPairAndLogout.unPairAndLogout()
        // Success is reported whenever the use case returns; an exception from it leaves doWork
        // before this line.
        return Result.success()
    }

    companion object {

        /**
         * The request has no input data, tag or constraints, and each call queues a separate
         * request.
         */
        fun enqueueUnPairAndLogout(context: Context): LiveData<WorkInfo?> {

            val request = OneTimeWorkRequestBuilder<UnPairAndLogoutWorker>()
                .build()
            WorkManager.getInstance(context).enqueue(request)
            return WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.id)
        }
    }
}
