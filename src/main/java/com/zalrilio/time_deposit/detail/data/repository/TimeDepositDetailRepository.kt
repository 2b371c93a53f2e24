/*
 * Forwards a time deposit id and an optional account id to the detail API and returns its Result
 * unchanged.
 */
package com.zalrilio.time_deposit.detail.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.time_deposit.detail.data.dto.TimeDepositDetailDto
import com.zalrilio.time_deposit.detail.data.service.api.TimeDepositDetailApi

class TimeDepositDetailRepository(private val timeDepositDetailApi: TimeDepositDetailApi) {
    suspend fun getTimeDepositDetail(timeDepositId: String, accountId: String?): Result<TimeDepositDetailDto> {
        return timeDepositDetailApi.fetchDetail(timeDepositId, accountId)
    }
}
