/*
 * Returns the repository's fetchSettings result unchanged; no filtering or mapping happens here.
 */
package com.zalrilio.android.depositwithdraw.domain.usecases

import com.zalrilio.android.depositwithdraw.repository.DepositWithdrawRepository

class GetCardlessTransactionsUseCase(private val depositWithdrawRepository: DepositWithdrawRepository) {

    suspend fun getCardlessTransactions() = depositWithdrawRepository.fetchSettings()
}
