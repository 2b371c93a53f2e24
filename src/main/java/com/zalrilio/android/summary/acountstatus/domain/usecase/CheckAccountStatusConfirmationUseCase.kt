/*
 * Passes a summary id straight to the repository to request the summary email, with no checks or
 * mapping.
 */
package com.zalrilio.android.summary.acountstatus.domain.usecase

import com.zalrilio.android.summary.acountstatus.data.repository.AccountStatusRepository

class CheckAccountStatusConfirmationUseCase(private val repository: AccountStatusRepository) {
    suspend fun sendAccountSummaryEmail(summaryId: String) = repository.sendAccountSummaryEmail(summaryId)
}
