/*
 * Runs a contact search through the repository and turns a successful result into an error when
 * the account has neither an alias nor a CBU. Any other success keeps its data, and repository
 * errors are returned as they are. The error message is a localized string resolved through
 * GetStringUtil.
 */
package com.zalrilio.android.transfers.lookup.domain

import com.zalrilio.android.contacts.repositories.LookUpRepository
import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.transfers.R

class LookupUserAccountUseCase(
    private val repository: LookUpRepository,
    private val getStringUtil: GetStringUtil
) {
    suspend fun lookupUserAccount(query: String, accountId: String): Result<ExternalAccount> {
        return when (val user = repository.searchContacts(query, accountId)) {
            is Result.Success -> {
                // An account with neither alias nor CBU is reported as an invalid lookup
                if (user.data.aliasValue.isBlank() && user.data.cbu.isBlank()) {
                    // The error is a one-element list with the InvalidGeneric code, the same
                    // Result.Error shape that repository failures use, so callers handle both
                    // cases in one branch.
                    Result.Error(
                        listOf(
                            ServerError(
                                ServerErrorCode.InvalidGeneric.value,
                                getStringUtil.getFormattedString(R.string.lookup_invalid_account)
                            )
                        )
                    )
                } else {
                    Result.Success(user.data)
                }
            }
            is Result.Error -> user
        }
    }
}
