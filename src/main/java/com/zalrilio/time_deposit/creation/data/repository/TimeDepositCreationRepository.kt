/*
 * Passes the options request straight to the API class with no caching or mapping, so callers
 * receive the decoded result or error unchanged.
 */
package com.zalrilio.time_deposit.creation.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.time_deposit.creation.data.dto.TimeDepositOptionDto
import com.zalrilio.time_deposit.creation.data.service.api.TimeDepositCreationApi

class TimeDepositCreationRepository(
    private val timeDepositCreationApi: TimeDepositCreationApi
) {

    suspend fun getOptions(): Result<List<TimeDepositOptionDto>> = timeDepositCreationApi.fetchOptions()
}
