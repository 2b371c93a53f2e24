/*
 * Background job that calls the dismiss endpoint once for each announcement id. getDismissedIds
 * parses the JSON array that DismissAnnouncementUseCase stores under INPUT_KEY, and doWork sends
 * the ids in order, reporting the first exception through AnnouncementSender.
 */
package com.zalrilio.announcements.domain.usecase.dismiss.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalrilio.announcements.domain.service.AnnouncementApi
import com.zalrilio.announcements.tracking.AnnouncementEvent
import com.zalrilio.announcements.tracking.AnnouncementSender
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
internal class DismissAnnouncementWorker @AssistedInject constructor(
    @Assisted  context: Context,
    @Assisted params: WorkerParameters,
    private val announcementApi: AnnouncementApi,
    private val gson: Gson,
    private val announcementSender: AnnouncementSender
) : CoroutineWorker(context, params) {

    private fun getDismissedIds(): List<String> {
        // The anonymous TypeToken subclass keeps the generic List<String> type so Gson knows which
        // element type to build.
        val announcementsType = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(inputData.getString(INPUT_KEY), announcementsType)
    }

    override suspend fun doWork(): Result {
        return try {
            // Ids are dismissed one at a time in list order; if a call throws, the later ids are
            // not sent and the earlier dismissals stay in place.
            getDismissedIds().forEach { id ->
                announcementApi.dismissAnnouncement(id)
            }
            Result.success()
        } catch (exception: Exception) {
            announcementSender.send(AnnouncementEvent.ExceptionThrown(exception))
            // Returning failure rather than retry means WorkManager does not run this job again
            // after an exception.
            Result.failure()
        }
    }

    companion object {
        /**
         * Must match the key that DismissAnnouncementUseCase writes into the input Data.
         */
        const val INPUT_KEY = "ANNOUNCEMENTS_ID"
    }
}
