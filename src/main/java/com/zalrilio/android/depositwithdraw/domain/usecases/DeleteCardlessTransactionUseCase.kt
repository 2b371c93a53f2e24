package com.zalrilio.android.depositwithdraw.domain.usecases

import com.zalrilio.android.depositwithdraw.data.api.queries.DeleteCardlessTransactionObject
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransaction
import com.zalrilio.android.depositwithdraw.repository.DepositWithdrawRepository

class DeleteCardlessTransactionUseCase(private val depositWithdrawRepository: DepositWithdrawRepository) {

    /**
     * The repository takes only the service and the token. cardlessService is sent as service,
     * and no other transaction field is used.
     */
    suspend fun deleteTransaction(cardlessTransaction: CardlessTransaction) =
            depositWithdrawRepository.deleteCardlessTransaction(
                    DeleteCardlessTransactionObject(service = cardlessTransaction.cardlessService,
                            token = cardlessTransaction.token)
            )
}
