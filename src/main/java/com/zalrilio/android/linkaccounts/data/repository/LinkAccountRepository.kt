/*
 * Contract for the linked-account data source: fetch a consent token for a wallet, list linked
 * accounts, and act on one consent by id, each wrapped in Result.
 */
package com.zalrilio.android.linkaccounts.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.linkaccounts.data.dto.LinkAccountTokenDto
import com.zalrilio.android.linkaccounts.data.dto.LinkedAccountListDto

interface LinkAccountRepository {
    suspend fun fetchConsentToken(walletId: String): Result<LinkAccountTokenDto>
    suspend fun fetchLinkedAccounts(): Result<LinkedAccountListDto>
    /**
     * Implemented by revoking the consent with this id, so the result carries only NullModel.
     */
    suspend fun fetchWalletAccount(consentId: String): Result<NullModel>
}
