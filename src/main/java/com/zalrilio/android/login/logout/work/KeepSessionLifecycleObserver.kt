/*
 * Ties the keep-session timer to a lifecycle: stopping queues a tagged KeepSessionWorker, and
 * starting again cancels every request carrying that same tag, so a quick return prevents the
 * delayed logout.
 */
package com.zalrilio.android.login.logout.work

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkManager

class KeepSessionLifecycleObserver(
    private val context: Context,
) :
    DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        val workManager = WorkManager.getInstance(context)
        // Cancelling by tag rather than by id removes requests left over from several earlier
        // stops at once.
        workManager.cancelAllWorkByTag(KEEP_SESSION_WORKER_TAG)

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        KeepSessionWorker.enqueue(context, KEEP_SESSION_WORKER_TAG)
    }

    companion object {
        private const val KEEP_SESSION_WORKER_TAG = "KEEP_SESSION_WORKER_TAG"
    }
}
