/*
 * Decides whether to show the credit card selector spark by fetching the product status with the
 * cache invalidated and accepting only IN_PREWISHLIST or AVAILABLE.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.core.cards.domain.GetCreditCardProductStatusUseCase
import com.zalrilio.android.core.cards.model.CreditCardProductStatus

class ShouldShowCreditCardSelectorSparkUseCase(
    private val getCreditCardProductStatusUseCase: GetCreditCardProductStatusUseCase,
) {

    suspend operator fun invoke(): Boolean {
        // A null status in data compares unequal to both values, so the answer is false.
        val productStatus: CreditCardProductStatus? =
            getCreditCardProductStatusUseCase(invalidateCache = true).data
        return productStatus == CreditCardProductStatus.IN_PREWISHLIST ||
            productStatus == CreditCardProductStatus.AVAILABLE
    }

}
