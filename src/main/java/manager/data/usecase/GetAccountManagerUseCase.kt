/*
 * Fetches the full account manager through the repository. On success it maps the decoded DTO into
 * an AccountManagerModel and wraps it as a success result; on error it returns the result
 * untouched.
 */
package manager.data.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import manager.data.dto.AccountManagerDto
import manager.data.mapper.AccountManagerMapper
import manager.data.repository.AccountManagerRepository

class GetAccountManagerUseCase(
    private val accountManagerRepository: AccountManagerRepository,
    private val accountManagerMapper: AccountManagerMapper,
) {
    /**
     * The return type is Result<*>, so callers must check the variant and cast the success data to
     * AccountManagerModel themselves.
     */
    suspend operator fun invoke(): Result<*> {
        when (val privilegesResult = accountManagerRepository.fetchAccountManager()) {
            is Result.Error -> return privilegesResult
            is Result.Success -> {
                // This cast depends on fetchAccountManager using AccountManagerDecoder; a success
                // holding any other type throws ClassCastException.
                val accountManagerDto = privilegesResult.data as AccountManagerDto
                val accountManagerModel = accountManagerMapper.toModel(accountManagerDto)
                return accountManagerModel.toSuccess()
            }
        }
    }
}
