package com.zalrilio.android.closeaccount.api.domain

interface DeleteClientUseCase {
    /**
     * Takes no arguments, so callers never pass which client is deleted.
     */
    suspend fun deleteClient(): DataResponse<*>
}
