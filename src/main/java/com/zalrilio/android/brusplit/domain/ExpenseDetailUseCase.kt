/*
 * Loads an expense and then its division by one activity id, and merges both into an
 * ExpenseDetailResponse.
 */
package com.zalrilio.android.brusplit.domain

import com.zalrilio.android.brusplit.models.ExpenseDetailResponse
import com.zalrilio.android.brusplit.repository.BrusplitRepository
import com.zalrilio.android.core.data.Result

class ExpenseDetailUseCase(private val brusplitRepository: BrusplitRepository) {

    suspend operator fun invoke(activityId: String): Result<ExpenseDetailResponse> {
        val expenseResult = brusplitRepository.getExpenseByActivityId(activityId)
        // An error here returns at once, so the division lookup is never made.
        val expense = when (expenseResult) {
            is Result.Success -> expenseResult.data
            is Result.Error -> return expenseResult
        }

        val divisionResult = brusplitRepository.getDivisionWithMembers(activityId)
        // A division error is returned as is, and the expense loaded above is dropped.
        return when (divisionResult) {
            is Result.Success -> Result.Success(
                ExpenseDetailResponse(
                    expenseWithMembers = expense,
                    divisionWithMembers = divisionResult.data
                )
            )
            is Result.Error -> divisionResult
        }
    }
}
