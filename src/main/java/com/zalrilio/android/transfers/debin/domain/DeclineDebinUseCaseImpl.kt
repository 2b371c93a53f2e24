/*
 * Declines a debin transfer request for the account the user holds in the given currency, and
 * returns the repository's result as it is.
 */
package com.zalrilio.android.transfers.debin.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.GetUserAccountIdUseCase
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.transfers.api.domain.DeclineDebinUseCase
import com.zalrilio.android.transfers.debin.data.repository.DebinRepository

class DeclineDebinUseCaseImpl(
    private val repository: DebinRepository,
    private val getUserAccountIdUseCase: GetUserAccountIdUseCase
) : DeclineDebinUseCase {

    override suspend fun declineDebin(currency: CoreCurrency, transferId: String): Result<*> {
        val response = getUserAccountIdUseCase.getUserAccountId(currency)
        // When the lookup returns no account id, the repository is not called and the lookup's
        // error is returned instead.
        val accountId = response.data ?: return response.asError()!!
        return repository.declineTransferRequest(transferId, accountId)
    }

}
