/*
 * Wraps the remunerated-account API calls and caches the id of the current yield account. The
 * cache is filled by listing accounts or by creating one, and it is read back through
 * getRemuneratedAccountId. The other calls pass straight through to the API.
 */
package com.zalrilio.android.remunerated_account.data.service.repository

import com.zalrilio.android.remunerated_account.data.dto.RemuneratedAccountDto
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.remunerated_account.data.service.api.RemuneratedAccountApi
import com.zalrilio.android.remunerated_account.summary.domain.model.StatsInputObject
import java.util.UUID

class RemuneratedAccountRepository(private val api: RemuneratedAccountApi) {
    companion object {
        /**
         * Lives in the companion, so every repository instance reads and writes the same cached
         * id.
         */
        private var remuneratedAccountId: String? = null
    }

    suspend fun createRemuneratedAccountWithFunds(
        currency: Currency,
        amount: Long,
        uuidToSend: UUID
    ): Result<*> {
        val result = api.createRemuneratedAccount(currency.code)
        // Only a created account is cached and funded; a failed deposit's result is returned
        // instead of the creation result.
        if (result is Result.Success) {
            val accountId = result.data.id
            // The id is cached before the deposit runs, so it stays cached even when the deposit
            // fails.
            remuneratedAccountId = accountId
            val depositResult = updateFunds(true, accountId, amount, uuidToSend)
            if (depositResult !is Result.Success) return depositResult
        }

        return result
    }

    suspend fun getRemuneratedAccounts(): Result<List<RemuneratedAccountDto>> {
        val result = api.getRemuneratedAccounts()
        // Every fetch overwrites the cache, which becomes null when the result has no data or no
        // account of type "yield".
        remuneratedAccountId =
            result.data?.firstOrNull { it.type == "yield" }?.id
        return result
    }

    suspend fun getStats(statsInputObject: StatsInputObject) = api.getChartStats(statsInputObject)

    suspend fun getLastDailyYield(remuneratedAccountId: String) =
        api.getLastProfit(remuneratedAccountId);

    suspend fun getRate() = api.getRate()

    fun getRemuneratedAccountId(): String? = remuneratedAccountId

    suspend fun getTransactions(remuneratedAccountId: String, cursor: String) =
        api.getTransactionPage(remuneratedAccountId = remuneratedAccountId, cursor = cursor)

    /**
     * isAddOperation picks deposit or withdrawal, and the same amount and key string go to either
     * call.
     */
    suspend fun updateFunds(
        isAddOperation: Boolean,
        remuneratedAccountId: String,
        amount: Long,
        uuidToSend: UUID
    ) = if (isAddOperation) api.depositToAccount(
        remuneratedAccountId,
        amount,
        uuidToSend.toString()
    ) else api.withdrawFromAccount(remuneratedAccountId, amount, uuidToSend.toString())
}
