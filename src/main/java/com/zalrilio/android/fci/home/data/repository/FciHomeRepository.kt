/*
 * Wraps FciHomeApi and keeps the profile from the latest funds or profile fetch in memory, so
 * getProfile reads it without a request.
 */
package com.zalrilio.android.fci.home.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.fci.home.data.dto.MutualFundDto
import com.zalrilio.android.fci.home.data.dto.Profile
import com.zalrilio.android.fci.home.data.service.api.FciHomeApi

class FciHomeRepository(private val api: FciHomeApi) {
    private var profile: Profile? = null
    fun getProfile() = profile

    suspend fun getMyFunds(): Result<MutualFundDto> {
        val result = api.fetchMutualFunds()
        // A failed or empty response sets the cached profile to null instead of keeping the
        // previous value; reloadProfile behaves the same way.
        profile = result.data?.profile
        return result
    }

    suspend fun reloadProfile() {
        profile = api.fetchProfile().data?.profile
    }
}
