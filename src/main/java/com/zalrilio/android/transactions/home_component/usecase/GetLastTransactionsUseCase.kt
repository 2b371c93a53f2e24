/*
 * Loads the latest transactions for the user's ARS account. It first looks up the account by
 * currency code, then fetches transactions with that account's id, and wraps the page together
 * with the account alias. If either step fails, that step's Result.Error is returned unchanged, so
 * the fetch never runs when the account lookup fails.
 */
package com.zalrilio.android.transactions.home_component.usecase

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.data.service.api.TransactionsApi
import com.zalrilio.android.transactions.home_component.model.LastTransactionsModel
import com.zalrilio.android.user.domain.usecase.account.GetAccountByCurrencyUseCase

class GetLastTransactionsUseCase(
    private val transactionsApi: TransactionsApi,
    private val getAccountByCurrencyUseCase: GetAccountByCurrencyUseCase,
) {
    suspend fun execute(): Result<LastTransactionsModel> {
        return when(val accountResult = getAccountByCurrencyUseCase(Currency.ARS.code)){
            is Result.Success -> {
                val accountModel = accountResult.data
                // Only the account id is set here; every other TransactionsParameters field keeps
                // its default.
                val parameters = TransactionsParameters(accountId = accountModel.id)
                return when(val result = transactionsApi.fetchTransactions(parameters)){
                    is Result.Success ->
                        Result.Success(
                            LastTransactionsModel(transactionsPage = result.data,
                                accountAlias = accountModel.alias)
                            )
                    is Result.Error ->
                        result

                }

            }
            is Result.Error -> accountResult
        }
    }


}
