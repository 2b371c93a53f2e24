/*
 * Asks the repository for the user's USD status and reports whether it equals
 * REQUIRE_DOCUMENTATION, wrapped in a success result; a repository error is returned unchanged
 * rather than turned into false.
 */
package com.zalrilio.android.exchange.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.exchange.api.domain.IsUserUsdDocumentationRequiredUseCase
import com.zalrilio.android.exchange.model.UserUsdStatus
import com.zalrilio.android.exchange.repository.UserUsdRepository

class IsUserUsdDocumentationRequiredUseCaseDefault(
    private val repository: UserUsdRepository
) :
    IsUserUsdDocumentationRequiredUseCase {

    override suspend fun invoke(): Result<Boolean> =
        when (val result = repository.getUserUsdStatus()) {
            is Result.Success -> Result.Success(UserUsdStatus.REQUIRE_DOCUMENTATION == result.data.status)
            is Result.Error -> result
        }
}
