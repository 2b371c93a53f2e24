package com.zalrilio.android.transfers.api.domain

/**
 * The result is typed Any?, so callers must inspect what an implementation returns.
 */
interface IsBrokerCuitUseCase {

    /**
     * Returns whether the given [cuit] belongs to a broker.
     */
    suspend fun isBrokerCuit(cuit: String?): Boolean
}
