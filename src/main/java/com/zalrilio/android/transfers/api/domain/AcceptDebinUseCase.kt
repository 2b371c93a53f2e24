package com.zalrilio.android.transfers.api.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * The result is a Result, so callers switch on Success and Error.
 */
interface AcceptDebinUseCase {

    /**
     * Accepts a DEBIN request for the given [transferId] using [otp] to verify the request.
     */
    suspend fun acceptDebin(transferId: String, currency: CoreCurrency, otp: String): Result<NullModel>
}
