package com.zalrilio.android.transfers.api.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * The result is a Result, so callers switch on Success and Error.
 */
interface DeclineDebinUseCase {

    /**
     * Declines a DEBIN request for the given [transferId].
     */
    suspend fun declineDebin(currency: CoreCurrency, transferId: String): Result<*>
}
