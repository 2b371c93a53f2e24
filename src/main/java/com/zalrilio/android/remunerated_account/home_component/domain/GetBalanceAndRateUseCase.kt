/*
 * Combines the rate and the current account into one widget model, fetching both at the same time.
 * The rate result is checked first, and its error is returned as is. On success, the account
 * result chooses between a first-time-use model, the account's error, or a model with the balance
 * and the rate.
 */
package com.zalrilio.android.remunerated_account.home_component.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.remunerated_account.data.dto.RemuneratedWidgetModel
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository
import com.zalrilio.android.remunerated_account.summary.domain.usecase.GetRemuneratedAccountUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class GetBalanceAndRateUseCase(
    private val repository: RemuneratedAccountRepository,
    private val getRemuneratedAccountUseCase: GetRemuneratedAccountUseCase,
) {

    suspend operator fun invoke(): Result<RemuneratedWidgetModel> =
        supervisorScope {
            // Both requests start before either is awaited. In a supervisorScope, one child
            // failing does not cancel the other.
            val rateDeferred = async { repository.getRate() }
            val accountDeferred = async { getRemuneratedAccountUseCase.getRemuneratedAccount() }

            val rateResult = rateDeferred.await()
            // On a rate error the account request is not awaited, but the scope still waits for it
            // to finish before returning.
            when (rateResult) {
                is Result.Error -> return@supervisorScope rateResult
                is Result.Success -> {
                    val accountResult =
                        accountDeferred.await()
                    when (accountResult) {
                        // No account yet: treated as first-time use
                        null -> Result.Success(
                            RemuneratedWidgetModel(
                                rate = rateResult.data,
                                showFtu = true
                            )
                        )
                        is Result.Error -> accountResult
                        is Result.Success -> {
                            // Only the balance amount is taken from the account, while showFtu
                            // keeps its default.
                            Result.Success(
                                RemuneratedWidgetModel(
                                    balance = accountResult.data.balance.amount,
                                    rate = rateResult.data
                                )
                            )
                        }
                    }
                }
            }
        }
}
