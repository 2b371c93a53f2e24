package com.zalrilio.android.linkaccounts.data.repository

/**
 * Results are typed Any, so callers must cast them to the concrete response type.
 */
interface LinkAccountRepository {
    suspend fun fetchConsentToken(walletId: String): Any
    suspend fun fetchLinkedAccounts(): Any
    suspend fun fetchWalletAccount(consentId: String): Any
}
