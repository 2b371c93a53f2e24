/*
 * Turns a list of announcements into a one-time background job that dismisses them.
 * enqueueDismissal builds the request, and buildInputData packs the announcement ids as one JSON
 * string under the worker's input key, which DismissAnnouncementWorker parses back with Gson.
 */
package com.zalrilio.announcements.domain.usecase.dismiss

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.domain.usecase.dismiss.worker.DismissAnnouncementWorker
import com.google.gson.Gson

internal class DismissAnnouncementUseCase(
    private val workerManager: WorkManager,
    private val gson: Gson
) {

    private fun buildInputData(dismissedAnnouncements: List<Announcement>): Data {
        // Only the ids reach the worker; for example, announcements with ids "a" and "b" become
        // the JSON text ["a","b"].
        val idsList: List<String> = dismissedAnnouncements.map { it.id }

        return Data.Builder()
            .putString(DismissAnnouncementWorker.INPUT_KEY, gson.toJson(idsList))
            .build()
    }

    /**
     * A null list enqueues nothing and returns null, while an empty list still enqueues a job
     * whose input is "[]".
     */
    fun enqueueDismissal(dismissedIds: List<Announcement>?): Operation? {
        return dismissedIds?.let {
            val request = OneTimeWorkRequestBuilder<DismissAnnouncementWorker>()
                .setInputData(buildInputData(it))
                .build()

            workerManager.enqueue(request)
        }
    }
}
