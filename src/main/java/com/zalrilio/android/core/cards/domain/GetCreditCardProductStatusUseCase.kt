/*
 * Callers must pass invalidateCache on every call, since it has no default; the credit card
 * product status comes back wrapped in Result.
 */
package com.zalrilio.android.core.cards.domain

import com.zalrilio.android.core.cards.model.CreditCardProductStatus
import com.zalrilio.android.core.data.Result

interface GetCreditCardProductStatusUseCase {
    suspend operator fun invoke(invalidateCache: Boolean): Result<CreditCardProductStatus>
}
