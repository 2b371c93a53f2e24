/*
 * Passes each repository call straight to LinkAccountsApi with no mapping, caching or error
 * handling, so results come back exactly as the API returns them.
 */
package com.zalrilio.android.linkaccounts.data.repository

import com.zalrilio.android.linkaccounts.domain.service.api.LinkAccountsApi

class LinkAccountRepositoryImpl(private val service: LinkAccountsApi) : LinkAccountRepository {

    override suspend fun fetchConsentToken(walletId: String) = service.fetchLinkAccountToken(walletId)
    override suspend fun fetchLinkedAccounts() = service.fetchLinkedAccounts()
    /**
     * Calls the revoke endpoint with the consent id.
     */
    override suspend fun fetchWalletAccount(consentId: String) = service.revokeLinkedAccount(consentId)
}
