/*
 * Sends a reaction on a transaction through ReactionsRepository, picking the account id from
 * AccountRepository. Both currency lookups finish one after the other before the first post. At
 * most two posts are made, and the caller gets the result of the last one.
 */
package com.zalrilio.android.transactions.reactions.usecase

import com.zalrilio.android.core.context.account.AccountRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.reactions.data.repository.ReactionsRepository

class ReactToTransactionUseCase(
    private val reactionsRepository: ReactionsRepository,
    private val accountRepository: AccountRepository,
) {

    /**
     * True when any error has the InvalidTransactionID code; an empty list gives false.
     */
    private fun hasInvalidTransactionIdError(errors: List<ServerError>): Boolean {
        return errors.any {
            it.code == ServerErrorCode.InvalidTransactionID.value
        }
    }

    // Posts the reaction with the ARS account and retries with the USD account
    // when the server rejects the transaction id.
    suspend operator fun invoke(reaction: String, transactionId: String): Result<*> {
        // A failed ARS lookup doesn't stop the call: the first post is still sent, with an empty
        // account id.
        val arsAccountId = when (val result = accountRepository.getAccountByCurrency(TransactionCurrency.ARS)) {
            is Result.Success -> result.data.id
            is Result.Error -> ""
        }

        // A failed USD lookup yields null, which rules out the retry.
        val usdAccountId = when (val result = accountRepository.getAccountByCurrency(TransactionCurrency.USD)) {
            is Result.Success -> result.data.id
            is Result.Error -> null
        }

        val arsResponse = reactionsRepository.postReaction(reaction, transactionId, arsAccountId)

        // Example: the ARS post fails with InvalidTransactionID and the USD lookup succeeded, so
        // the USD post's result is returned. Success, any other error, or no USD account returns
        // the ARS result.
        return if (arsResponse is Result.Error && hasInvalidTransactionIdError(arsResponse.errors) && usdAccountId != null) {
            reactionsRepository.postReaction(reaction, transactionId, usdAccountId)
        } else {
            arsResponse
        }
    }
}
