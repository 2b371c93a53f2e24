/*
 * Asks the repository for a wallet's consent token and wraps it in a domain model. Errors pass
 * through untouched.
 */
package com.zalrilio.android.linkaccounts.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.linkaccounts.data.dto.LinkAccountTokenDto
import com.zalrilio.android.linkaccounts.data.repository.LinkAccountRepository
import com.zalrilio.android.linkaccounts.domain.model.LinkAccountTokenModel

class GetLinkAccountTokenUseCase(private val repository: LinkAccountRepository) {
    suspend fun fetchLinkAccountToken(
        walletId: String
    ): Result<LinkAccountTokenModel> {
        return when (val response = repository.fetchConsentToken(walletId)) {
            is Result.Success -> {
                // The payload must be a LinkAccountTokenDto. Any other type throws
                // ClassCastException, which is not turned into a Result.Error.
                return Result.Success(
                    LinkAccountTokenModel(
                        (response.data as LinkAccountTokenDto).consentToken
                    )
                )
            }
            is Result.Error -> response
        }
    }
}
