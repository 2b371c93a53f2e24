/*
 * Queues image-shrinking jobs on WorkManager and lets callers follow them. enqueueShrink builds a
 * one-time request for ShrinkerWorker, tags it, attaches the source URI and target size as input
 * data, and returns the request id. Passing that id to getWorkInfo gives LiveData of that job's
 * state and output.
 */
package com.zalrilio.android.core.ui.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.services.work.GetMaxImageDimensUseCase
import com.zalrilio.android.core.services.work.ShrinkerWorker

import java.util.UUID

class ImageShrinkViewModel(
    private val context: Context,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getMaxImageDimensUseCase: GetMaxImageDimensUseCase,
) : ViewModel() {

    private val workManager: WorkManager
    private val liveData: MutableLiveData<Any>
    private val inputPathKey: String
    private val outputTagKey: String
    private val widthKey: String
    private val heightKey: String

    init {
        workManager = WorkManager.getInstance(context)
        liveData = MutableLiveData()
        inputPathKey = "inputPath"
        outputTagKey = "outputTag"
        widthKey = "WIDTH"
        heightKey = "HEIGHT"
    }

    /**
     * Puts the URI, height and width into one Data object under the key strings set in init.
     */
    private fun buildInputData(uri: String, width: Int, height: Int): Data {
        return Data.Builder()
            .putString(inputPathKey, uri)
            .putInt(heightKey, height)
            .putInt(widthKey, width)
            .build()
    }

    fun getWorkInfo(id: UUID) = workManager.getWorkInfoByIdLiveData(id)

    /**
     * Without explicit sizes the target is 1024 by 1024. The tag is always the outputTag string,
     * so every request made here shares one tag.
     */
    fun enqueueShrink(uri: String, width: Int = 1024, height: Int = 1024): UUID {
        val work = OneTimeWorkRequest.Builder(ShrinkerWorker::class.java)
            .addTag(outputTagKey)
            .setInputData(buildInputData(uri, width, height))
            .build()
        workManager.enqueue(work)
        return work.id
    }
}
