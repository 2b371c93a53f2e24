/*
 * Loads the landing layout from remote config. It reads the string stored under one fixed key,
 * parses it with Gson into a ResponseLanding and wraps the outcome in a Result. Any exception
 * thrown while fetching or parsing becomes a Result.Error that holds one ServerError.
 */
package com.zalrilio.android.fakehome.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.fakehome.data.dto.ResponseLanding

class FakeHomeRepositoryImpl(
    private val remoteConfigProvider: RemoteConfigProvider
) : FakeHomeRepository {
    override suspend fun getAllSections(): Result<ResponseLanding> {
        return try {
            val gson = DecoderUtils.plainGson
            // If Gson returns null here, reading sections below throws, and the catch turns that
            // into an error.
            val sectionList = gson.fromJson(
                remoteConfigProvider.fetchString(LANDING_KEY),
                ResponseLanding::class.java
            )

            // A parsed response with a null or empty section list also counts as an error, so a
            // Success always carries at least one section.
            if (sectionList.sections.isNullOrEmpty()) {
                Result.Error(listOf(ServerError(message = "The section list is empty or null")))
            } else {
                Result.Success(sectionList)
            }
        } catch (exception: Exception) {
            Result.Error(listOf(ServerError(message = "An error occurred: ${exception.message}")))
        }
    }

    companion object {
        private const val LANDING_KEY = "NEW_LANDING"
    }
}
