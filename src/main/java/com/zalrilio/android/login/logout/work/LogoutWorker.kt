/*
 * Performs logout as WorkManager work: the companion packs a token into input data and enqueues
 * the request, and doWork reads the token back, calls the logout use case and maps its outcome to
 * a work result, turning server errors into output data on failure.
 */
package com.zalrilio.android.login.logout.work

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.login.logout.usecase.LogoutUseCase

class LogoutWorker(
    private val context: Context,
    private val params: WorkerParameters,
    private val logout: LogoutUseCase
) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing token entry is read as an empty string rather than failing the work.
        val token = inputData.getString(INPUT_TOKEN_KEY).orEmpty()

        return when (val result = logout.logout(token)) {
            is com.zalrilio.android.core.data.Result.Success -> Result.success()
            is com.zalrilio.android.core.data.Result.Error -> Result.failure(errorsToData(result.errors))
        }
    }

    /**
     * Keys each message by its error code as text, e.g. code 401 becomes key "401"; a repeated
     * code keeps only the last message.
     */
    private fun errorsToData(errors: List<ServerError>): Data {
        val builder = Data.Builder()
        errors.forEach { builder.putString(it.code.toString(), it.message) }
        return builder.build()
    }

    companion object {
        /**
         * Key shared by enqueueLogout when writing the token and doWork when reading it.
         */
        private const val INPUT_TOKEN_KEY = "sdjffs532dfwei2c"
        fun enqueueLogout(context: Context, token: String): LiveData<WorkInfo?> {
            val data = Data.Builder()
                .putString(INPUT_TOKEN_KEY, token)
                .build()

            val request = OneTimeWorkRequestBuilder<LogoutWorker>()
                .setInputData(data)
                .build()
            WorkManager.getInstance(context).enqueue(request)
            return WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.id)
        }
    }
}
