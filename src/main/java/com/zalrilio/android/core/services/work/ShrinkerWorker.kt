/*
 * Runs a background WorkManager job that shrinks one image. It reads the source path and optional
 * height and width from the input data, then passes them to ShrinkImageUseCase. On success, the
 * resulting Uri is returned as a string under "imageUri". A missing path or an Error result ends
 * the job with failure rather than retry, so WorkManager does not run it again.
 */
package com.zalrilio.android.core.services.work

import android.content.Context
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.zalrilio.android.core.data.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class ShrinkerWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted private val params: WorkerParameters,
    private val shrinkImageUseCase: ShrinkImageUseCase
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        val inputPath = inputData.getString("inputPath")
        // The keys are case-sensitive and differ in style from "inputPath". A stored -1, or a
        // missing key, both become null, meaning no size limit is passed.
        val height = inputData.getInt("HEIGHT", -1).takeIf { it != -1 }
        val width = inputData.getInt("WIDTH", -1).takeIf { it != -1 }
        if (inputPath == null) {
            return ListenableWorker.Result.failure()
        } else {
            return when (val response = shrinkImageUseCase(inputPath, height, width)) {
                is com.zalrilio.android.core.data.Result.Success -> ListenableWorker.Result.success(buildOutputData(response.data))
                is com.zalrilio.android.core.data.Result.Error -> ListenableWorker.Result.failure()
            }
        }
    }

    private fun buildOutputData(imageUri: Uri): Data {
        return Data.Builder()
            .putString("imageUri", imageUri.toString())
            .build()
    }

    companion object
}
