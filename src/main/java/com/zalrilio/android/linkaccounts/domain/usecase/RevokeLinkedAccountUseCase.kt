package com.zalrilio.android.linkaccounts.domain.usecase

import com.zalrilio.android.linkaccounts.data.repository.LinkAccountRepository

class RevokeLinkedAccountUseCase(private val repository: LinkAccountRepository) {
    /**
     * Hands the consent id straight to fetchWalletAccount and returns its result unchanged.
     */
    suspend fun revokeLinkedAccount(consentId: String) =
        repository.fetchWalletAccount(consentId)
}
