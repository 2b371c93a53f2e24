/*
 * Reads the RECOVERY_V2_ENABLED Remote Config flag, waiting for a first fetch and activate if none
 * has happened yet. A CompletableDeferred bridges the Task callback into the suspend call.
 */
package com.zalrilio.android.landing.domain.usecase

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CompletableDeferred

class IsStartupEnabledUseCase(private val remoteConfig: FirebaseRemoteConfig) {
    suspend fun isRecoveryV2Enabled(): Boolean {
        val deferredResult = CompletableDeferred<Boolean>()

        // No fetch has happened yet: wait for the remote values before reading the flag
        if (remoteConfig.info.lastFetchStatus == 0) {
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                onRemoteConfigFetched(deferredResult, task)
            }

            // Resumes once the listener runs, which happens on success or failure, so a failed
            // fetch still yields the default value.
            return deferredResult.await()
        }

        return remoteConfig.getBoolean(RECOVERY_V2_ENABLED)
    }

    private fun onRemoteConfigFetched(deferredResult: CompletableDeferred<Boolean>, task: Task<*>) {
        deferredResult.complete(remoteConfig.getBoolean(RECOVERY_V2_ENABLED))
    }

    companion object {
        private const val RECOVERY_V2_ENABLED = "RECOVERY_V2_ENABLED"
    }
}
