/*
 * Contract to delete the client, returning a result that carries no data.
 */
package com.zalrilio.android.closeaccount.api.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel

interface DeleteClientUseCase {
    suspend fun deleteClient(): Result<NullModel>
}
