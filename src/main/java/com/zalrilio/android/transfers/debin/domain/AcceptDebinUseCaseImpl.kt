/*
 * Accepts a debin transfer request by first resolving the user's account id for the currency, then
 * asking the repository to accept the transfer with that id and the one-time code.
 */
package com.zalrilio.android.transfers.debin.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.GetUserAccountIdUseCase
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.transfers.api.domain.AcceptDebinUseCase
import com.zalrilio.android.transfers.debin.data.repository.DebinRepository

class AcceptDebinUseCaseImpl(
    private val repository: DebinRepository,
    private val getUserAccountIdUseCase: GetUserAccountIdUseCase
) : AcceptDebinUseCase {

    override suspend fun acceptDebin(
        transferId: String,
        currency: CoreCurrency,
        otp: String
    ): Result<NullModel> {
        val response = getUserAccountIdUseCase.getUserAccountId(currency)
        // When the lookup returns no account id, the repository is never called and the lookup's
        // error is returned instead.
        val accountId = response.data ?: return response.asError()!!
        val acceptTransferRequestResult = repository.acceptTransferRequest(
            transferId, accountId, otp
        )
        // Errors pass through unchanged, while any success payload is dropped and replaced by an
        // empty NullModel.
        return when (acceptTransferRequestResult) {
            is Result.Error -> acceptTransferRequestResult
            is Result.Success -> {
                Result.Success(NullModel())
            }
        }
    }

}
