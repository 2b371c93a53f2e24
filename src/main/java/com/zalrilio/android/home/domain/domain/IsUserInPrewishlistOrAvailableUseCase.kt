/*
 * Treats the credit-card product as reachable when its status is either in prewishlist or
 * available.
 */
package com.zalrilio.android.home.domain.domain

import com.zalrilio.android.core.cards.domain.GetCreditCardProductStatusUseCase
import com.zalrilio.android.core.cards.model.CreditCardProductStatus

class IsUserInPrewishlistOrAvailableUseCase(
    private val getCreditCardProductStatusUseCase: GetCreditCardProductStatusUseCase
) {
    suspend fun isUserInPrewishlistOrAvailable(): Boolean {
        val status =
            getCreditCardProductStatusUseCase(invalidateCache = false).data
        // Any other status, or a null data value, gives false.
        return status == CreditCardProductStatus.IN_PREWISHLIST ||
            status == CreditCardProductStatus.AVAILABLE
    }
}
