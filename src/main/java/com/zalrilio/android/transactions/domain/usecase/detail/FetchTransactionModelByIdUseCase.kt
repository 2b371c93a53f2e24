/*
 * Loads one transaction by id and maps it to a TransactionModel, looking in the ARS account first
 * and falling back to the USD account. invoke resolves the ARS account id, fetches the
 * SingleTransaction and maps it through BaseTransactionMapper. If the fetch fails, the onFailure
 * block returns early from invoke with the result of tryAgainWithUsdIfShould. That helper repeats
 * the fetch with the USD account only for invalid account or transaction id errors. Any failure to
 * resolve an account id is returned unchanged.
 */
package com.zalrilio.android.transactions.domain.usecase.detail

import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.map
import com.zalrilio.android.core.data.onFailure
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class FetchTransactionModelByIdUseCase(
    private val getSingleTransactionUseCase: GetSingleTransactionUseCase,
    private val baseTransactionMapper: BaseTransactionMapper,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase
) {

    suspend operator fun invoke(
        transactionId: String
    ): Result<TransactionModel> =
        when (val accountIdResult = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(TransactionCurrency.ARS)) {
            is Result.Success -> {
                getSingleTransactionUseCase
                    .getSingleTransaction(
                        clazz = SingleTransaction::class,
                        id = transactionId,
                        accountId = accountIdResult.data,
                        feature = "transaction"
                    )
                    .map {
                        // The cast assumes the fetched value is the SingleTransaction requested
                        // through clazz; any other type would throw ClassCastException.
                        baseTransactionMapper.mapSingleTransaction(it as SingleTransaction)
                    }
                    .onFailure { errors ->
                        return tryAgainWithUsdIfShould(
                            transactionId,
                            errors
                        )
                    }
            }
            is Result.Error -> accountIdResult
        }

    // Retries with the USD account only for invalid account or transaction id errors.
    private suspend fun tryAgainWithUsdIfShould(
        transactionId: String,
        serverErrors: List<ServerError>
    ): Result<TransactionModel> =
        if (serverErrors.containsAnyCode(
                ServerErrorCode.InvalidAccountID.value,
                ServerErrorCode.InvalidTransactionID.value
            )
        ) {
            // This lookup is the second one: it runs only after the ARS fetch has failed with one
            // of the two codes above.
            when (val accountIdResult =
                getAccountIdByCurrencyUseCase.getAccountIdByCurrency(TransactionCurrency.USD)) {
                is Result.Success -> {
                    getSingleTransactionUseCase
                        .getSingleTransaction(
                            clazz = SingleTransaction::class,
                            id = transactionId,
                            accountId = accountIdResult.data,
                            feature = "transaction"
                        )
                        .map {
                            baseTransactionMapper.mapSingleTransaction(it as SingleTransaction)
                        }
                }
                is Result.Error -> {
                    // If the USD account id can't be resolved, this lookup error is returned and
                    // the original ARS errors are dropped.
                    accountIdResult
                }
            }
        } else {
            // Errors with any other code skip the retry and are returned in a new Result.Error
            // that carries the same list.
            Result.Error(serverErrors)
        }

    companion object
}
