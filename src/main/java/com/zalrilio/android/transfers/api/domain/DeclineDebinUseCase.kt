package com.zalrilio.android.transfers.api.domain

import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * The result is typed Any?, so callers must inspect what an implementation returns.
 */
interface DeclineDebinUseCase {

    /**
     * Declines a DEBIN request for the given [transferId].
     */
    suspend fun declineDebin(currency: CoreCurrency, transferId: String): Any?
}
