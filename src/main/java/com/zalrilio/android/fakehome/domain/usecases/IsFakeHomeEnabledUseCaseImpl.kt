/*
 * Decides whether the fake home is enabled by reading the "NEW_LANDING" remote config string and
 * checking that it parses into a landing with at least one section. When the fetch status is 0, it
 * starts fetchAndActivate and suspends on a CompletableDeferred that the completion listener
 * fills. Otherwise it reads the current value at once.
 */
package com.zalrilio.android.fakehome.domain.usecases

import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.fakehome.api.domain.IsFakeHomeEnabledUseCase
import com.zalrilio.android.fakehome.data.dto.ResponseLanding
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CompletableDeferred

class IsFakeHomeEnabledUseCaseImpl(
    private val remoteConfig: FirebaseRemoteConfig
) : IsFakeHomeEnabledUseCase {
    companion object {}

    override suspend fun isFakeHomeEnabled(): Boolean {
        val result = CompletableDeferred<String>()
        val info = remoteConfig.info
        // Nothing fetched yet: fetch first and wait for the value.
        if (info.lastFetchStatus == 0) {
            // The listener ignores the task's outcome, so the await below resumes on success or
            // failure with whatever value the config then holds.
            remoteConfig.fetchAndActivate().addOnCompleteListener { onRemoteConfigFetched(result, this, it) }
        } else {
            val newLanding = remoteConfig.getString("NEW_LANDING")
            return hasLandingEntries(newLanding)
        }
        val newLanding = result.await()
        return hasLandingEntries(newLanding)
    }

    private fun onRemoteConfigFetched(
        result: CompletableDeferred<String>,
        it: IsFakeHomeEnabledUseCaseImpl,
        task: Task<Boolean>
    ) {
        val newLanding = it.remoteConfig.getString("NEW_LANDING")
        result.complete(newLanding)
    }

    private fun hasLandingEntries(newLanding: String): Boolean {
        return try {
            val landing = DecoderUtils.plainGson.fromJson(
                newLanding,
                ResponseLanding::class.java
            )
            // A null landing or null sections gives false, and malformed JSON throws and falls
            // into the catch, also false.
            landing?.sections?.isNotEmpty() == true
        } catch (e: Exception) {
            false
        }
    }
}
