/*
 * Applies a process-wide hidden-balance flag to transaction amounts. The flag lives in the
 * companion object and is loaded only by the suspend refreshBalanceMode. Until that runs,
 * applyHiddenBalance treats balances as visible and keeps the background. This class leaves
 * amountText as it is.
 */
package com.zalrilio.android.transactions.domain.decorator.list

import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class HiddenBalanceModeDecorator(
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase,
) {

    companion object {
        // Shared by all instances; updated by refreshBalanceMode()
        private var isBalanceHidden: Boolean = false
    }

    fun applyHiddenBalance(transactionModel: TransactionModel): TransactionModel {
        val amount = transactionModel.getAmount()
        // Read once so isHidden and decoratedBackground are decided from the same value.
        val isHidden = isBalanceHidden

        return transactionModel.copy(
            amount = amount.copy(
                isHidden = isHidden,
                decoratedBackground = if (isHidden) null else amount.background
            )
        )
    }

    /**
     * This is a suspend call, so it must run in a coroutine. Its result changes the flag for every
     * instance and for all later applyHiddenBalance calls.
     */
    suspend fun refreshBalanceMode() {
        isBalanceHidden = isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()
    }
}
