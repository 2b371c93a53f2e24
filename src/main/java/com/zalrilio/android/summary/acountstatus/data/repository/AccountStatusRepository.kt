/*
 * Thin pass-through between the use cases and AccountStatusApi: each method forwards its call
 * unchanged, so request building, decoding and result wrapping all come from the API layer.
 */
package com.zalrilio.android.summary.acountstatus.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.summary.acountstatus.data.dto.AccountStatusDto
import com.zalrilio.android.summary.acountstatus.data.service.api.AccountStatusApi

class AccountStatusRepository(private val accountStatusApi: AccountStatusApi) {
    suspend fun sendAccountSummaryEmail(summaryId: String) = accountStatusApi.sendAccountSummaryEmail(summaryId)
    suspend fun fetchAccountStatus(): Result<AccountStatusDto> = accountStatusApi.fetchAccountStatus()
}
