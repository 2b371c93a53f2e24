/*
 * Wraps the asynchronous Firebase Messaging token request in a CompletableDeferred, so callers can
 * await the token or null.
 */
package com.zalrilio.android.core.util.usecase

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CompletableDeferred

class FetchFirebaseIdUseCase {
    /**
     * Returns at once; the deferred completes later, when the Firebase task's completion listener
     * fires.
     */
    suspend fun fetchToken(): CompletableDeferred<String?> {
        val complete = CompletableDeferred<String?>()
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener {
                complete.completeWithToken(it)
            }

        return complete
    }

    /**
     * A failed task completes the deferred with null rather than exceptionally, so awaiting
     * callers never see an exception.
     */
    private fun CompletableDeferred<String?>.completeWithToken(task: Task<String>) {
        if (task.isSuccessful.not()) {
            complete(null)
            return
        }
        complete(task.result)
    }
}
