/*
 * Builds the home history list by fetching charges and pending payments at the same time, then
 * handing both results to the mapper; an error from either call is returned instead. fetchHistory
 * calls the same invoke.
 */
package com.zalrilio.android.patear.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.patear.data.repository.PatearRepository
import com.zalrilio.android.patear.domain.mapper.PatearHistoryListMapper
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeItem
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

internal class FetchHistoryUseCase(
    private val patearRepository: PatearRepository,
    private val patearHistoryListMapper: PatearHistoryListMapper,
) {
    suspend operator fun invoke(): Result<List<PatearHistoryHomeItem>> = supervisorScope {
        // Both requests start before either is awaited, so they run concurrently; supervisorScope
        // keeps a failure in one child from cancelling the other.
        val pendingPaymentsResult = async { patearRepository.fetchPendingPayments() }
        val historyResult = async { patearRepository.fetchCharges() }
        val extractedChargesResult = historyResult.await()
        val extractedPaymentsResult = pendingPaymentsResult.await()

        // Payments are checked first, so when both calls fail the pending-payments error wins. The
        // else branch uses !!, which throws if a non-error result has null data.
        when {
            extractedPaymentsResult is Result.Error -> extractedPaymentsResult
            extractedChargesResult is Result.Error -> extractedChargesResult
            else ->
                Result.Success(
                    patearHistoryListMapper.buildHomeList(
                        extractedChargesResult.data!!,
                        extractedPaymentsResult.data!!,
                    ),
                )
        }
    }

    suspend fun fetchHistory() = invoke()
}
