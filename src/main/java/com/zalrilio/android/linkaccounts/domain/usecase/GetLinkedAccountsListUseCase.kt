/*
 * Loads the linked accounts from the repository and maps each DTO entry into a LinkedAccountModel
 * inside a list model. Repository errors are returned as they are. The order of the accounts and
 * their count follow the DTO's consentList.
 */
package com.zalrilio.android.linkaccounts.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.linkaccounts.data.dto.LinkedAccountListDto
import com.zalrilio.android.linkaccounts.data.repository.LinkAccountRepository
import com.zalrilio.android.linkaccounts.domain.model.LinkedAccountModel
import com.zalrilio.android.linkaccounts.domain.model.LinkedAccountsListModel

class GetLinkedAccountsListUseCase(private val repository: LinkAccountRepository) {
    suspend fun fetchLinkedAccountsList(): Result<LinkedAccountsListModel> {
        return when (val response = repository.fetchLinkedAccounts()) {
            is Result.Success -> {
                // The payload must be a LinkedAccountListDto, or the cast throws. An empty
                // consentList gives a success with an empty accounts list, not an error.
                return Result.Success(
                    LinkedAccountsListModel(
                        accounts = (response.data as LinkedAccountListDto).consentList.map {
                            with(it) {
                                // Each field is copied one to one without checks, so a blank or
                                // odd value from the DTO reaches the model unchanged.
                                LinkedAccountModel(
                                    id = id,
                                    walletId = walletId,
                                    walletName = walletName,
                                    walletIcon = walletIcon,
                                    status = status,
                                    creationDate = creationDate
                                )
                            }
                        }
                    )
                )
            }
            is Result.Error -> response
        }
    }
}
