/*
 * Shows the credit-card navigation highlight only to users who haven't entered the card feature
 * and whose product status is in prewishlist or available.
 */
package com.zalrilio.android.home.domain.domain

import com.zalrilio.android.core.cards.domain.CheckUserHasEnteredToCardFeatureUseCase

class ShouldShowCreditCardNavSparkUseCase(
    private val isUserInPrewishlistOrAvailableUseCase: IsUserInPrewishlistOrAvailableUseCase,
    private val checkUserHasEnteredToCardFeatureUseCase: CheckUserHasEnteredToCardFeatureUseCase
) {
    suspend fun shouldShowCreditCardNavSpark(): Boolean {
        // Checked first, so the status lookup is skipped once the user has entered.
        if (checkUserHasEnteredToCardFeatureUseCase()) return false
        return isUserInPrewishlistOrAvailableUseCase.isUserInPrewishlistOrAvailable()
    }
}
