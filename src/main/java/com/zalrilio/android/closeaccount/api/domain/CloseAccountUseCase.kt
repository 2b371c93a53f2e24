/*
 * Contract to close accounts with a PIN; success carries no data.
 */
package com.zalrilio.android.closeaccount.api.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel

interface CloseAccountUseCase {
    suspend fun closeAccount(pin: String): Result<NullModel>
}
