package com.zalrilio.android.exchange.api.domain

import com.zalrilio.android.core.data.Result

interface IsUserUsdDocumentationRequiredUseCase {
    /**
     * True when the USD account waits for documentation; a failed status lookup comes back as an
     * error result.
     */
    suspend operator fun invoke(): Result<Boolean>
}
