package com.zalrilio.android.transfers.api.domain

import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * The result is typed Any?, so callers must inspect what an implementation returns.
 */
interface AcceptDebinUseCase {

    /**
     * Accepts a DEBIN request for the given [transferId] using [otp] to verify the request.
     */
    suspend fun acceptDebin(transferId: String, currency: CoreCurrency, otp: String): Any?
}
