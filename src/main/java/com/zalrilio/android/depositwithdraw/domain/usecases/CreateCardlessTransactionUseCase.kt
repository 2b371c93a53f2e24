/*
 * Passes the given CreateCardlessTransactionObjects straight to the repository with no validation
 * or mapping; the caller gets back whatever the suspend repository call returns.
 */
package com.zalrilio.android.depositwithdraw.domain.usecases

import com.zalrilio.android.depositwithdraw.data.api.queries.CreateCardlessTransactionObjects
import com.zalrilio.android.depositwithdraw.repository.DepositWithdrawRepository

class CreateCardlessTransactionUseCase(private val repository: DepositWithdrawRepository) {

    suspend fun createTransaction(createCardlessTransactionObjects: CreateCardlessTransactionObjects) =
        repository.createCardlessTransaction(createCardlessTransactionObjects)
}
