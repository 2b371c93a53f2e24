/*
 * Builds the two-row transaction list for the credit card home screen: a previous-debt row mapped
 * from the current debt amount, followed by the current period's debits row from another use case.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.domain

import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardCurrentDebtDto
import com.zalrilio.android.cards.creditcard.core.model.AmountInCents
import com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase.GetCurrentPeriodDebitsTransactionModelUseCase
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.mapper.CurrentDebtToTransactionModelMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

/**
 * Retrieves the previous debt and current transactions for the credit card home screen.
 *
 * @property getCurrentPeriodDebitsTransactionModelUseCase Use case for fetching the current period debits.
 */
class GetPrevDebtAndCurrentExpensesTransactionsUseCase(
    private val getCurrentPeriodDebitsTransactionModelUseCase: GetCurrentPeriodDebitsTransactionModelUseCase,
    private val currentDebtToTransactionModelMapper: CurrentDebtToTransactionModelMapper
) {
    suspend fun getPrevDebtAndCurrentExpenses(
        currentDebt: CreditCardCurrentDebtDto?
    ): Result<List<TransactionModel>> {
        // When currentDebt or its total is null, the mapper gets 0, so a debt row is still built
        // rather than left out.
        val debtModel = currentDebtToTransactionModelMapper(
            currentDebt?.totalDebt ?: 0L
        )

        // The debt row is built before this call but is returned only on success. An error from
        // the debits use case is passed through as is, and the debt row is dropped.
        return when (val res = getCurrentPeriodDebitsTransactionModelUseCase.getCurrentPeriodDebitsTransactionModel()) {
            is Result.Error -> res
            is Result.Success -> listOf(
                debtModel,
                res.data
            ).toSuccess()
        }
    }
}
