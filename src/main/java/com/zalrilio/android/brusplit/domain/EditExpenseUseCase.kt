/*
 * Edits an expense through the repository and, only on success, refreshes that group's activities
 * for the same currency, returning the edit's Result unchanged.
 */
package com.zalrilio.android.brusplit.domain

import com.zalrilio.android.brusplit.models.Expense
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.models.GroupMember
import com.zalrilio.android.brusplit.repository.BrusplitRepository
import com.zalrilio.android.core.data.Result

class EditExpenseUseCase(private val brusplitRepository: BrusplitRepository) {

    suspend operator fun invoke(
        expenseId: String,
        groupId: String,
        currency: ExpenseCurrency,
        name: String,
        amount: Long,
        creator: GroupMember,
        debtors: List<GroupMember>
    ): Result<Any> {
        // The repository takes currency after amount, unlike the parameter order of invoke.
        val result = brusplitRepository.editExpense(expenseId, groupId, name, amount, currency, creator, debtors)
        if (result is Result.Success) {
            // The refresh result is ignored, so a failed refresh cannot change what is returned.
            brusplitRepository.refreshActivities(groupId, currency = currency, after = "", activityId = expenseId)
        }
        return result
    }
}
